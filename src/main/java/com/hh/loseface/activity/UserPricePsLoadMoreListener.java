/*
 * Requests the next price page as an append: currentPage goes up before the call, and
 * UserPricePsDataHandler lowers it again if the request fails.
 */
package com.hh.loseface.activity;

import app.net.ApiClient;
import com.hh.loseface.lib.loadmore.LoadMoreListener;

class UserPricePsLoadMoreListener implements LoadMoreListener {
	
	final UserPricePsActivity activity;

	UserPricePsLoadMoreListener(UserPricePsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void loadMoreData() {
		activity.isRefresh = false;
		activity.isLoadMore = true;
		activity.currentPage++;
		ApiClient.requestMyPricePs(activity, false, activity.handler, activity.currentPage);
	}
}
