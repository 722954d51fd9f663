/*
 * Restarts the painter home screen on pull-to-refresh. It switches to refresh mode, resets the
 * page counter of the tab showing to 1 and requests that first page.
 */
package com.hh.loseface.activity;

import app.net.ApiClient;
import com.hh.loseface.lib.refresh.PtrDefaultHandler;
import com.hh.loseface.lib.refresh.PtrFrameLayout;

class PainterHomeRefreshListener extends PtrDefaultHandler {
    final PainterHomeActivity owner;

    PainterHomeRefreshListener(PainterHomeActivity activity) {
        owner = activity;
    }

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		owner.isRefresh = true;
		owner.isLoadMore = false;
		if (owner.isProduct) {
			owner.currentProductPage = 1;
			ApiClient.requestProductList(owner.handler,
					owner.userId,
					owner.currentProductPage);
		} else {
			owner.currentFansPage = 1;
			ApiClient.requestCommentList(owner.handler,
					owner.userId,
					owner.currentFansPage);
		}
		// The painter's profile info is requested again on every pull, whichever tab is showing.
		ApiClient.requestUserOtherInfo(owner.handler,
				owner.userId);
	}
}
