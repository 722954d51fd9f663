/*
 * Lists the user's collected authors, with pull-to-refresh, automatic load-more and optional
 * checkboxes for picking entries. The view hands itself to its load-more, refresh and item-click
 * listeners and to the list callback, so those helpers can reach the package-visible state: mData,
 * currentPage, isLoadMore and isRefresh. Nothing is fetched at construction: initview starts the
 * first request, with a dialog, unless isHasInit is already set. A row click leads to
 * pageSwitchToUser.
 */
package com.hh.loseface.content;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;

import com.hh.loseface.activity.UserHomeActivity;
import com.hh.loseface.adapter.AuthorAdapter;
import com.hh.loseface.base.BaseView;
import com.hh.loseface.lib.loadmore.AutoLoadMoreListView;
import com.hh.loseface.lib.refresh.PtrClassicFrameLayout;
import com.rongc.shzp.R;

import app.net.ApiClient;
import inject.ViewInjector;
import annotation.ViewId;
import entity.AuthorEntity;
import util.ActivityNavigator;
import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AuthorView extends BaseView {

	/**
	 * Filled by ViewInjector.inject, which the constructors call after inflating and before
	 * initEvent dereferences this field.
	 */
	@ViewId(R.id.list)
	AutoLoadMoreListView mListview;
	@ViewId(R.id.refresh_view)
	PtrClassicFrameLayout mRefresh;
	AuthorAdapter mAdapter;

	/**
	 * Rows passed to the adapter when checkboxes are hidden, so that their checked state is
	 * cleared.
	 */
	List<AuthorEntity> mData = new ArrayList<AuthorEntity>();
	/**
	 * One-based page number; getAuthorList sends it as a decimal string.
	 */
	int currentPage = 1;

	boolean isLoadMore;
	boolean isRefresh = true;
	boolean isHasInit = false;

	Handler completeHandler = new AuthorViewHandler(this);

	/**
	 * Inflating must come before ViewInjector.inject, because the injected ids exist only once the
	 * layout is attached.
	 */
	public AuthorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mLayoutInflater.inflate(R.layout.view_collection_page, this, true);
		ViewInjector.inject(this);
		initEvent();
	}

	public AuthorView(Context context) {
		super(context);
		mLayoutInflater.inflate(R.layout.view_collection_page, this, true);
		ViewInjector.inject(this);
		initEvent();
	}

	public void initview() {
		if (!isHasInit)
			getAuthorList(true);
	}

	private void initEvent() {
		mListview.setOnLoadMoreDataListener(new AuthorViewLoadMoreListener(
				this));
		
		mRefresh.setOnRefreshListener(new AuthorViewRefreshListener(this));
	
		mListview.setOnItemClickListener(new AuthorViewItemClickListener(this));
	}

	/**
	 * Opens the user's home screen and passes the id under the extra key "discussUserId".
	 */
	final void pageSwitchToUser(String discussUserId) {
		Intent i = new Intent(mContext, UserHomeActivity.class);
		i.putExtra("discussUserId", discussUserId);
		ActivityNavigator.start(mContext, i);
	}

	/**
	 * Hiding first clears the checked state of every row in mData and then hides the boxes.
	 * Without an adapter nothing happens.
	 */
	public void setVisiableCheckbox(boolean isShow) {
		if (mAdapter != null) {
			if (!isShow) {
				mAdapter.setDefaultCheckedState(mData, false);
			}
			mAdapter.showCheckbox(isShow);
		}
	}

	/**
	 * Returns null when there is no adapter or nothing is checked. Otherwise it joins the checked
	 * ids with StringUtils.list2String.
	 */
	public String getChooseIds() {
		if (mAdapter != null) {
			List<String> checkResult = mAdapter.getCheckResult();
			if (checkResult != null && checkResult.size() > 0) {
				return StringUtils.list2String(checkResult);
			}
		}
		return null;
	}

	public void setReresh() {
		isRefresh = true;
	}

	/**
	 * Requests the page held in currentPage. The dialog flag is passed straight through, and the
	 * result arrives in an AuthorListCallback bound to this view.
	 */
	public void getAuthorList(boolean isShowDialog) {
		ApiClient.requestAuthorCollectionList(mContext, isShowDialog,
				String.valueOf(currentPage), new AuthorListCallback(this));
	}

}
