/*
 * Load-more hook for the adopted list: it marks the next request as an append, advances
 * currentPage by one and fetches that page sorted by "time".
 */
package com.hh.loseface.activity;

import com.hh.loseface.lib.loadmore.LoadMoreListener;

class UserAdoptedLoadMoreListener implements LoadMoreListener {
	
	final UserAdoptedActivity activity;

	UserAdoptedLoadMoreListener(UserAdoptedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void loadMoreData() {
		activity.isRefresh = false;
		activity.isLoadMore = true;
		activity.currentPage++;
		activity.requsetAllPs("time");
	}

}
