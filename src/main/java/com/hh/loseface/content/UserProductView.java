/*
 * Shows a user's products in an auto-load-more list on the user home page. init asks ApiClient for
 * page 1 and loadMoreData, called by the list when it wants more, asks for the next page for the
 * same userId; both pass this view's handler and set isRefresh/isLoadMore to mark which kind of
 * request is in flight. The hasRequest gate is changed only from outside through setHasRequest, so
 * the owning view decides when init may fetch again. productLists is the same list object the
 * adapter displays, so clearing it and notifying empties the grid.
 */
package com.hh.loseface.content;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hh.loseface.adapter.ProductGridAdapter;
import com.hh.loseface.base.BaseView;
import com.hh.loseface.lib.loadmore.AutoLoadMoreListView;
import com.hh.loseface.lib.loadmore.LoadMoreListener;
import com.rongc.shzp.R;

import entity.ProductDetail;
import inject.ViewInjector;
import app.net.ApiClient;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户个人主页下的作品界面
 */
public class UserProductView extends BaseView implements LoadMoreListener {

	private static final int DEFAULT_PAGE = 1;
	AutoLoadMoreListView productListView;
	TextView mTvEmptyView;
	FrameLayout mLayoutLoading;
	ProductGridAdapter productAdapter;
	boolean hasRequest = false;
	private String userId="";//自己的ID或者搜索用户的ID
	/**
	 * findView replaces this with a new list and binds the adapter to that one, so later code must
	 * change this list in place rather than reassign it, or the adapter stops seeing updates.
	 */
	List<ProductDetail> productLists = new ArrayList<ProductDetail>();
	/**
	 * Page counter. init resets it to 1 and each loadMoreData call raises it before requesting.
	 */
	int currentProductPage = DEFAULT_PAGE;
	boolean isRefresh = true;
	boolean isLoadMore;
	boolean canLoadMore = true;
	
	
	Handler handler = new UserProductViewHandler(this);

	public void setHasRequest(boolean hasRequest) {
		this.hasRequest = hasRequest;
	}

	/**
	 * Requests only while hasRequest is false, and always asks for page DEFAULT_PAGE (1), resetting
	 * currentProductPage to it. isShow controls only the loading overlay. This method never sets
	 * hasRequest itself.
	 */
	public void init(String userId, boolean isShow) {
		if (!hasRequest) {
			if(isShow){
				mLayoutLoading.setVisibility(View.VISIBLE);
			}
			this.userId = userId;
			currentProductPage = DEFAULT_PAGE;
			isRefresh = true;
			isLoadMore = false;
			mTvEmptyView.setVisibility(View.GONE);
			ApiClient.requestProductList(handler, userId, DEFAULT_PAGE);
		}
	}

	private void findView() {
		productListView = (AutoLoadMoreListView) findViewById(R.id.id_stickynavlayout_innerscrollview);
		mTvEmptyView = (TextView) findViewById(R.id.tv_empty);
		mLayoutLoading = (FrameLayout) findViewById(R.id.layout_loading);
		productLists = new ArrayList<ProductDetail>();
		productAdapter = new ProductGridAdapter(mContext, productLists);
		productListView.setAdapter(productAdapter);
		productListView.setOnLoadMoreDataListener(this);

	}

	public UserProductView(Context context) {
		super(context);
		mLayoutInflater.inflate(R.layout.view_sticknavlayout_listview, this, true);
		ViewInjector.inject(this);
		findView();
	}

	public UserProductView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mLayoutInflater.inflate(R.layout.view_sticknavlayout_listview, this, true);
		findView();
	}

	public void setVisiableCheckbox(boolean isVisiable) {
		if (productAdapter != null) {
			if (!isVisiable) {
				// When hiding, every item is unchecked first, so a later showCheckbox(true) starts
				// with no stale selection.
				productAdapter.setDefaultCheckedState(productLists, isVisiable);
			}
			productAdapter.showCheckbox(isVisiable);
		}

	}

	public void delete() {
		if (productAdapter != null) {
			List<String> deletedProductIds = productAdapter.getCheckResult();
			// List.toString gives a bracketed, comma-separated form such as [12, 34], which is
			// shown as a long toast.
			String idsString =deletedProductIds.toString(); 
			ToastUtils.show(idsString,Toast.LENGTH_LONG);			
		}
	}

	@Override
	public void loadMoreData() {
		isRefresh = false;
		isLoadMore = true;
		// Pages advance one at a time: after init loads page 1, the first call asks for page 2 and
		// the next for page 3.
		currentProductPage = currentProductPage + 1;
		ApiClient.requestProductList(handler, userId, currentProductPage);
		
	}

	public void loginOutClearData() {
		productLists.clear();	
		if(productAdapter!=null){
			productAdapter.notifyDataSetChanged();
		}
	}
}
