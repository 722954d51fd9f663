/*
 * On pull-to-refresh, switches to refresh mode, resets the page to 1 and requests it with the same
 * arguments as load-more, so the data handler clears the list before adding the results.
 */
package com.hh.loseface.activity;

import app.net.ApiClient;
import com.hh.loseface.lib.refresh.PtrDefaultHandler;
import com.hh.loseface.lib.refresh.PtrFrameLayout;

class PainterProductRefreshListener extends PtrDefaultHandler {
    final PainterProductActivity owner;

    PainterProductRefreshListener(PainterProductActivity activity) {
        owner = activity;
    }

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		owner.isRefresh = true;
		owner.isLoadMore = false;
		owner.currentPage = 1;
		ApiClient.requestDrawIndex(owner, false, owner.handler,
				"time", owner.currentPage);
	}

}
