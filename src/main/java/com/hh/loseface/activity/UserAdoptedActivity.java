package com.hh.loseface.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.hh.loseface.adapter.PsXplayListAdapter;
import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.lib.loadmore.AutoLoadMoreListView;
import com.hh.loseface.lib.refresh.PtrClassicFrameLayout;
import com.hh.loseface.lib.refresh.PtrDefaultHandler;
import com.hh.loseface.lib.refresh.PtrFrameLayout;
import com.hh.loseface.lib.refresh.PtrHandler;
import com.rongc.shzp.R;

import entity.CollectionEntity;
import inject.ViewInjector;
import app.net.ApiClient;
import app.net.DataCallback;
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
		adapter = new PsXplayListAdapter(this, pricepsList);
		mListView.setAdapter(adapter);
		// The list is always requested ordered by "price".
		requsetAllPs("price");
	}

	final void requsetAllPs(String orderBy) {
		ApiClient.requestAllDemandP(this, false, orderBy, currentPage, new DataCallback() {
			@Override
			public void callbackData(Object obj) {
				if (obj != null) {
					adapter.refreshData((List<CollectionEntity>) obj);
				}
			}
		});
	}

	/**
	 * 设置刷新和加载状态
	 */
	private void setSwipeRefreshInfo() {
		mRefreshView.setOnRefreshListener(new PtrHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// Refresh and load-more exclude each other through the two flags. A refresh pulled
				// during loading ends at once.
				if (!isLoadMore) {//如果正在加载，加载完后再刷新
					isRefresh = true;
					currentPage = DEFAULT_PAGE;
					requsetAllPs("price");
				} else {
					mRefreshView.refreshComplete();
				}
			}

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
			}
		});

		mListView.setOnLoadMoreDataListener(new AutoLoadMoreListView.OnLoadMoreDataListener() {
			@Override
			public void loadMoreData(final int totalItemCount) {
				if (!isRefresh) {//如果正在刷新，刷新完后再加载
					isLoadMore = true;
					// This assumes 10 items per page. For example, 20 items loaded asks for page
					// 3, and 25 also gives page 3.
					currentPage = totalItemCount / 10 + 1;
					requsetAllPs("price");
				} else {
					mListView.onLoadComplete();
					// Load-more is refused while a refresh runs, and the "no more" toast is shown.
					toast(R.string.text_no_more);
				}
			}
		});
	}

	/**
	 * Ends whichever of refresh or load-more is running and clears its flag, so the other can
	 * start again.
	 */
	Handler completeHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (isRefresh) {
				mRefreshView.refreshComplete();
				isRefresh = false;
			}
			if (isLoadMore) {
				mListView.onLoadComplete();
				isLoadMore = false;
			}
		}
	};
}
