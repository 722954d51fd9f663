/*
 * Fetches the next page of the painter product list with the "time" argument, in load-more mode so
 * the data handler appends the results rather than replacing the list.
 */
package com.hh.loseface.activity;

import app.net.ApiClient;
import com.hh.loseface.lib.loadmore.LoadMoreListener;

class PainterProductLoadMoreListener implements LoadMoreListener {
    final PainterProductActivity owner;

    PainterProductLoadMoreListener(PainterProductActivity activity) {
        owner = activity;
    }

	@Override
	public void loadMoreData() {
		owner.isRefresh = false;
		owner.isLoadMore = true;
		owner.currentPage++;
		ApiClient.requestDrawIndex(owner, false, owner.handler,
				"time", owner.currentPage);

	}

}
