/*
 * Restarts the order list from page 1 as a refresh, so UserOrderHandler clears the old rows. It
 * turns hasMore back on first, since an earlier empty load-more may have turned it off.
 */
package com.hh.loseface.activity;

import app.net.ApiClient;
import com.hh.loseface.lib.refresh.PtrDefaultHandler;
import com.hh.loseface.lib.refresh.PtrFrameLayout;

class UserOrderRefreshListener extends PtrDefaultHandler {
	
	final UserOrderActivity activity;

	UserOrderRefreshListener(UserOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		activity.isRefresh = true;
		activity.isLoadMore = false;
		activity.order_listView.setHasMore(true);
		activity.currentPage = 1;
		ApiClient.requestOrderList(activity.handler, activity.currentPage);
	}

}
