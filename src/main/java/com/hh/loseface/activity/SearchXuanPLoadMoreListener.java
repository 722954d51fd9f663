/*
 * Prepares the paging state for the next page and requests it; clearing isRefresh makes the
 * callback append instead of replace.
 */
package com.hh.loseface.activity;

import com.hh.loseface.lib.loadmore.LoadMoreListener;

class SearchXuanPLoadMoreListener implements LoadMoreListener {
	final SearchXuanPActivity activity;

	SearchXuanPLoadMoreListener(SearchXuanPActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public void loadMoreData() {
		activity.isRefresh = false;
    	activity.isLoadMore = true;
    	activity.currentPage++;
    	activity.requsetAllPs();
	}
}
