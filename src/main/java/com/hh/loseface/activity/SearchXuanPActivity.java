/*
 * Lists demand entries that match a search text, with pull-to-refresh and automatic load-more.
 * Views are bound by ViewInjector from the @ViewId fields, so inject must run after setContentView
 * and before initView touches them. The adapter wraps pricepsList. requsetAllPs sends currentPage
 * and seContent to ApiClient.requestAllDemandP, and SearchXuanPLoadCallback receives the reply.
 * The text watcher, the refresh and load-more listeners and completeHandler are each given this
 * activity, so they can reach its package-visible fields.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.hh.loseface.adapter.PsXplayListAdapter;
import annotation.ViewId;
import app.net.ApiClient;
import com.hh.loseface.base.BaseActivity;
import entity.CollectionEntity;
import inject.ViewInjector;
import com.hh.loseface.lib.loadmore.AutoLoadMoreListView;
import com.hh.loseface.lib.refresh.PtrClassicFrameLayout;
import com.rongc.shzp.R;

import java.util.ArrayList;
import java.util.List;

public class SearchXuanPActivity extends BaseActivity {
	PsXplayListAdapter adapter;
	/**
	 * Starts at DEFAULT_PAGE, which is 1, the page sent with the first request.
	 */
	int currentPage = DEFAULT_PAGE;

	String seContent;

	private static final int DEFAULT_PAGE = 1;
	boolean isRefresh;
	boolean isLoadMore;

	@ViewId(R.id.refresh_view)
	PtrClassicFrameLayout mRefreshView;
	@ViewId(R.id.fantasypsListView)
	AutoLoadMoreListView mListView;
	@ViewId(R.id.edit_search)
	EditText mEtSearch;
	@ViewId(R.id.layout_result)
	private LinearLayout mLayoutResult;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_xuan_p);
		ViewInjector.inject(this);
		initView();
	}

	private void initView() {
		setSwipeRefreshInfo();
		// The adapter holds this same list object, so entries added to pricepsList are what the
		// list view shows once the adapter is notified.
		adapter = new PsXplayListAdapter(SearchXuanPActivity.this, pricepsList);
		mListView.setAdapter(adapter);
		mEtSearch.addTextChangedListener(new SearchXuanPTextWatcher(this));
	}

	@Override
	public void topLeftClick(View v) {
		super.topLeftClick(v);
		closeKeyboard(mEtSearch);
	}

	List<CollectionEntity> pricepsList = new ArrayList<CollectionEntity>();
	/**
	 * Passed as the show-dialog flag of every request, and false here.
	 */
	boolean showLoadDialog = false;// 初始显示dialog
	long DEFAULTTIMESECTION = 500L;
	long lastTime = 0L;

	final void requsetAllPs() {
		// Only the page number and the search text vary. The remaining filter arguments are all
		// sent as empty strings.
		ApiClient.requestAllDemandP(this, showLoadDialog, currentPage, seContent, "", "", "", "", "", "",
				new SearchXuanPLoadCallback(this));
	}

	private void setSwipeRefreshInfo() {
		mRefreshView.setOnRefreshListener(new SearchXuanPRefreshListener(this));

		mListView.setOnLoadMoreDataListener(new SearchXuanPLoadMoreListener(this));
	}

	/**
	 * 加载完毕处理
	 */
	Handler completeHandler = new SearchXuanPRefreshHandler(this);
}
