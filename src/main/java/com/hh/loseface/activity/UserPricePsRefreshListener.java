/*
 * Pull-to-refresh for the price list: it sets refresh mode and page 1 so old rows are cleared, and
 * each reply path of a refresh then sends 0 to turn hasMore back on.
 */
package com.hh.loseface.activity;

import app.net.ApiClient;
import com.hh.loseface.lib.refresh.PtrDefaultHandler;
import com.hh.loseface.lib.refresh.PtrFrameLayout;

class UserPricePsRefreshListener extends PtrDefaultHandler {
	
	final UserPricePsActivity activity;

	UserPricePsRefreshListener(UserPricePsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		activity.isRefresh = true;
		activity.isLoadMore = false;
		activity.currentPage = 1;
		ApiClient.requestMyPricePs(activity, false, activity.handler, activity.currentPage);
	}

}
