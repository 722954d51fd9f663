/*
 * Shows a pull-to-refresh list of adopted demands. onCreate injects the views and title bar, then
 * initView registers the refresh and load-more listeners before initData sends the first request.
 * Each request asks ApiClient for page currentPage with the given order key and hands the reply to
 * a UserAdoptedDataCallback bound to this activity.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.os.Handler;

import com.hh.loseface.adapter.PsXplayListAdapter;
import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.lib.loadmore.AutoLoadMoreListView;
import com.hh.loseface.lib.refresh.PtrClassicFrameLayout;
import com.rongc.shzp.R;

import entity.CollectionEntity;
import inject.ViewInjector;
import app.net.ApiClient;
import annotation.ViewId;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的悬赏中 已被采纳
 */
public class UserAdoptedActivity extends BaseActivity {

	/**
	 * Pages are numbered from 1.
	 */
	private final static int DEFAULT_PAGE = 1;

	@ViewId(R.id.refresh_view)
	PtrClassicFrameLayout mRefreshView;
	@ViewId(R.id.listView)
	AutoLoadMoreListView mListView;

	PsXplayListAdapter adapter;
	/**
	 * requsetAllPs reads this at call time, so the page wanted must be set here before each
	 * request.
	 */
	int currentPage = DEFAULT_PAGE;
	List<CollectionEntity> pricepsList = new ArrayList<>();
	boolean isRefresh;
	boolean isLoadMore;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_adopted);
		ViewInjector.inject(this);
		initTitleBar(R.string.home_adopted, R.drawable.back_btn, 0, 0, 0);
		initView();
	}

	private void initView() {
		setSwipeRefreshInfo();
		initData();
	}

	private void initData() {
		// The adapter is built over pricepsList, the list that holds the loaded rows.
		adapter = new PsXplayListAdapter(this, pricepsList);
		mListView.setAdapter(adapter);
		// The list is always requested ordered by "price".
		requsetAllPs("price");
	}

	final void requsetAllPs(String orderBy) {
		// The false flag and orderBy are passed through unchanged, and the callback gets this
		// activity to work on its list and state.
		ApiClient.requestAllDemandP(this, false, orderBy, currentPage, new UserAdoptedDataCallback(this));
	}

	/**
	 * 设置刷新和加载状态
	 */
	private void setSwipeRefreshInfo() {
		// Pull-to-refresh and scroll-to-end each get a listener holding this activity.
		mRefreshView.setOnRefreshListener(new UserAdoptedRefreshListener(this));
		mListView.setOnLoadMoreDataListener(new UserAdoptedLoadMoreListener(this));
	}

	/**
	 * Ends the refresh and load-more; what 1 means there are no more pages.
	 */
	Handler completeHandler = new UserAdoptedCompleteHandler(this);
}
