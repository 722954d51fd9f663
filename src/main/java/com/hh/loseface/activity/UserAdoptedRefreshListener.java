/*
 * Pull-to-refresh hook for the adopted list: it sets the refresh and load-more flags the opposite
 * way to UserAdoptedLoadMoreListener, resets currentPage to 1 and refetches by "time".
 */
package com.hh.loseface.activity;

import com.hh.loseface.lib.refresh.PtrDefaultHandler;
import com.hh.loseface.lib.refresh.PtrFrameLayout;

class UserAdoptedRefreshListener extends PtrDefaultHandler {
	
	final UserAdoptedActivity activity;

	UserAdoptedRefreshListener(UserAdoptedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		activity.isRefresh =true;
		activity.isLoadMore = false;
		activity.currentPage = 1;
		activity.requsetAllPs("time");
	}

}
