/*
 * Shows the user's collection as a list with pull-to-refresh and load-more, plus a checkbox mode
 * for choosing entries. Fields marked with @ViewId are bound by ViewInjector after inflation.
 * getCollectionList requests currentPage with a callback built with this view, and the refresh and
 * load-more listeners also hold this view.
 */
package com.hh.loseface.content;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import com.hh.loseface.adapter.PsXplayListAdapter;
import app.net.ApiClient;
import com.hh.loseface.base.BaseView;
import annotation.ViewId;
import inject.ViewInjector;
import entity.CollectionEntity;
import com.hh.loseface.lib.loadmore.AutoLoadMoreListView;
import com.hh.loseface.lib.refresh.PtrClassicFrameLayout;
import util.StringUtils;
import com.rongc.shzp.R;

import java.util.ArrayList;
import java.util.List;

public class XuanSeekPView extends BaseView {
	@ViewId(R.id.list)AutoLoadMoreListView mListview;
	PsXplayListAdapter mAdapter;
	@ViewId(R.id.refresh_view)PtrClassicFrameLayout mRefresh;
	List<CollectionEntity> mData = new ArrayList<>();
	int currentPage = 1;
	boolean isLoadMore;
	boolean isRefresh = true;
	boolean isHasInit = false;

	public XuanSeekPView(Context context) {
		super(context);
		mLayoutInflater.inflate(R.layout.view_collection_page, this, true);
		// Injection must follow inflation so the @ViewId ids exist in the hierarchy.
		ViewInjector.inject(this);
		initEvent();
	}

	public XuanSeekPView(Context context, AttributeSet attrs) {
		// Unlike the Context-only constructor, this one does not inflate, inject or attach
		// listeners, so mListview and mRefresh stay null.
		super(context, attrs);
	}

	public void initview() {
		if (!isHasInit) {
			getCollectionList(true);
		}
	}

	private void initEvent() {
		mListview
				.setOnLoadMoreDataListener(new CollectionLoadMoreListener(
						this));
		mRefresh.setOnRefreshListener(new CollectionRefreshListener(this));
	}

	public void setVisiableCheckbox(boolean isVisible) {
		if (mAdapter != null) {
			// Hiding the checkboxes first sets every item in mData back to unchecked, so later
			// selections start from nothing.
			if (!isVisible) {
				mAdapter.setDelaultCheckedState(mData, false);
			}
			mAdapter.showCheckbox(isVisible);
		}
	}

	/**
	 * Returns null when there is no adapter or nothing is checked; otherwise the checked ids are
	 * joined by StringUtils.list2String.
	 */
	public String getChooseIds() {
		if (mAdapter != null) {
			List<String> result = mAdapter.getCheckResult();
			if (result != null && result.size() > 0) {
				String temp = StringUtils.list2String(result);
				return temp;
			}
		}
		return null;
	}

	public void setReresh() {
		isRefresh = true;
	}

	public void getCollectionList(boolean isShowDialog) {
		ApiClient.requestPsCollectionList(mContext, isShowDialog,
				String.valueOf(currentPage),
				new CollectionListCallback(this));
	}
	Handler completeHandler = new CollectionCompleteHandler(this);
}
