/*
 * Asks for the next order page as an append; currentPage is raised before the request so the new
 * number is sent, and UserOrderHandler lowers it again on failure.
 */
package com.hh.loseface.activity;

import app.net.ApiClient;
import com.hh.loseface.lib.loadmore.LoadMoreListener;

/**
 * 加载更多监听
 *
 */
class UserOrderLoadMoreListener implements LoadMoreListener {
	
	final UserOrderActivity activity;

	UserOrderLoadMoreListener(UserOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void loadMoreData() {
		activity.isRefresh = false;
		activity.isLoadMore = true;
		activity.currentPage++;
		ApiClient.requestOrderList(activity.handler, activity.currentPage);
	}
}
