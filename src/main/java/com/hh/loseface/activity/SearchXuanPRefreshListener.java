/*
 * Starts a pull-to-refresh by resetting paging to page 1 and setting isRefresh, so the load
 * callback clears pricepsList before adding the new first page.
 */
package com.hh.loseface.activity;

import com.hh.loseface.lib.refresh.PtrDefaultHandler;
import com.hh.loseface.lib.refresh.PtrFrameLayout;

class SearchXuanPRefreshListener extends PtrDefaultHandler {
	final SearchXuanPActivity activity;

	SearchXuanPRefreshListener(SearchXuanPActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
    public void onRefreshBegin(PtrFrameLayout frame) {
    	activity.isRefresh = true;
    	activity.isLoadMore = false;
    	activity.currentPage = 1;
    	activity.requsetAllPs();
    }
}
