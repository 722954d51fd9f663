/*
 * Shows user search results in a list with pull-to-refresh and automatic load-more. Its structure
 * matches the product search list. The constructors inflate the layout and attach refresh and
 * load-more listeners that hold this view. init(key) resets paging, requests page 1 of users and
 * installs a new list and adapter. The call is skipped when hasInited is true and the key is the
 * same as before.
 */
package com.hh.loseface.content;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.hh.loseface.adapter.UserListAdapter;
import app.net.ApiClient;
import com.hh.loseface.base.BaseView;
import entity.UserEntity;
import com.hh.loseface.lib.loadmore.AutoLoadMoreListView;
import com.hh.loseface.lib.refresh.PtrClassicFrameLayout;
import com.rongc.shzp.R;

import java.util.ArrayList;
import java.util.List;

public class SearchUserList extends BaseView {

	private LayoutInflater layoutInflater;
	private Context mContext;

	PtrClassicFrameLayout mRefreshView;
	AutoLoadMoreListView mListView;
	
	boolean hasInited;
	String searchKey = "";
	
	int currentPage = 1;
	private static final int DEFAULT_PAGE = 1;
	boolean isRefresh = true;
	boolean isLoadMore; // 当前是刷新还是加载更多
	/**
	 * Adapter over userLists; it is replaced together with the list on every accepted init.
	 */
	UserListAdapter XShowAdapter;
	List<UserEntity> userLists;
	
	/**
	 * Both handlers are built with this view; handler is the one given to requestSearchUser.
	 */
	Handler handler = new SearchUserHandler(this);
	Handler completeHandler = new SearchUserCompleteHandler(this);
	

	public SearchUserList(Context context) {
		super(context);
		this.mContext = context;
		initView();
	}


	public SearchUserList(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		initView();
	}

	private void initView() {
		// Inflating first is required, because the lookups and setSwipeRefreshInfo work on the
		// inflated children.
		mLayoutInflater.inflate(R.layout.view_loadmore_listview, this, true);
		mListView = (AutoLoadMoreListView) findViewById(R.id.loadmore_listview);
		mRefreshView = (PtrClassicFrameLayout) findViewById(R.id.refresh_view);
		setSwipeRefreshInfo();
	}
	
	public void init(String searchKey_) {
		if(hasInited && this.searchKey.equals(searchKey_)){
			return;
		}
		this.searchKey = searchKey_;
		// Unlike load-more, a new search resets both flags and the page, so the reply is treated
		// as a refresh of page 1.
		currentPage = DEFAULT_PAGE;
		isRefresh = true;
		isLoadMore = false;
		ApiClient.requestSearchUser(handler, searchKey, DEFAULT_PAGE);
		// The list and adapter are created after the request is sent, but before this method
		// returns.
		userLists = new ArrayList<UserEntity>();
		XShowAdapter = new UserListAdapter(mContext, userLists);
		mListView.setAdapter(XShowAdapter);
	}

	// -----------------------下拉刷新和加载更多-------------------------
	/**
	 * 设置下拉刷新和加载更多
	 */
	private void setSwipeRefreshInfo() {
		//设置下拉刷新
		mRefreshView.setOnRefreshListener(new SearchUserRefreshListener(this));
		// 加载更多
		mListView.setOnLoadMoreDataListener(new SearchUserLoadMoreListener(this));
	}
}
