/*
 * Shows a paged list of users for one id, taken either from the attention list or from the praise
 * list depending on the ListTab given. The type-and-id constructor inflates the layout and binds
 * an adapter over userList. init requests page 1 unless hasRequest is set, and loadMoreData
 * requests the following pages from the same endpoint. Replies go to the handler built with this
 * view.
 */
package com.hh.loseface.content;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hh.loseface.adapter.UserListAdapter;
import app.net.ApiClient;
import com.hh.loseface.base.BaseView;
import entity.UserEntity;
import com.hh.loseface.lib.loadmore.AutoLoadMoreListView;
import com.hh.loseface.lib.loadmore.LoadMoreListener;
import util.AppConstants.ListTab;
import com.rongc.shzp.R;

import java.util.ArrayList;
import java.util.List;

public class UserListView extends BaseView implements LoadMoreListener{

	AutoLoadMoreListView userListView;
	UserListAdapter userAdapter;
	FrameLayout mLayoutLoading;
	TextView mTvEmptyView;
	List<UserEntity> userList = new ArrayList<UserEntity>();
	/**
	 * Starts as "" and is replaced by the constructor or by setHasRequest.
	 */
	private String id = "";

	int currentPage = 1;
	boolean isRefresh = true;
	boolean isLoadMore;
	private static final int DEFAULT_PAGE = 1;
	boolean canLoadMore = true;
	boolean hasRequest;//是否加载过

	Handler handler = new UserListHandler(this);

	/**
	 * AttentionList selects requestAttention; every other ListTab value selects requestPraise.
	 */
	private ListTab listType = ListTab.AttentionList;

	/**
	 * This constructor inflates nothing, so the list, adapter and loading views stay unset.
	 */
	public UserListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public UserListView(Context context, ListTab type, String id) {
		super(context);
		this.mContext = context;
		listType = type;
		this.id = id;
		mLayoutInflater.inflate(R.layout.view_sticknavlayout_listview, this, true);
		findView();
	}

	private void findView() {
		userListView = (AutoLoadMoreListView)findViewById(R.id.id_stickynavlayout_innerscrollview);
		userListView.setOnLoadMoreDataListener(this);
		mTvEmptyView = (TextView)findViewById(R.id.tv_empty);
		mLayoutLoading = (FrameLayout) findViewById(R.id.layout_loading);
		userAdapter = new UserListAdapter(mContext, userList);
		userListView.setAdapter(userAdapter);
	}

	/**
	 * Also replaces id, so later init or load-more requests use the new id.
	 */
	public void setHasRequest(boolean isRequset, final String id){
		hasRequest = isRequset;
		this.id = id;
	}

	/**
	 * Resets to a refresh of page 1 and shows the loading layer before picking the endpoint by
	 * listType.
	 */
	public void init(boolean isNetImage){
		if(hasRequest){
			return;
		}
		isRefresh = true;
		currentPage = DEFAULT_PAGE;
		mLayoutLoading.setVisibility(View.VISIBLE);
		mTvEmptyView.setVisibility(View.GONE);
		if(listType == ListTab.AttentionList){
			ApiClient.requestAttention(handler, id, DEFAULT_PAGE);
		}else{
			ApiClient.requestPraise(handler, id, DEFAULT_PAGE);
		}
	}

	/**
	 * Increases the page first, so after init has loaded page 1 the first call requests page 2
	 * from the same endpoint.
	 */
	@Override
	public void loadMoreData() {
		isRefresh = false;
		isLoadMore = true;
		currentPage++;
		if(listType == ListTab.AttentionList){
			ApiClient.requestAttention(handler, id, currentPage);
		}else{
			ApiClient.requestPraise(handler, id, currentPage);
		}
	}

	/**
	 * Empties the shared list and redraws the rows; the page and hasRequest are left unchanged.
	 */
	public void loginOutClearData(){
		userList.clear();
		if(userAdapter != null){
			userAdapter.notifyDataSetChanged();
		}
	}

}
