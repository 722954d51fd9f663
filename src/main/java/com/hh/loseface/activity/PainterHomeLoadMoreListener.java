/*
 * Loads the next page of the painter home list when the bottom is reached. It switches to
 * load-more mode, increments the page counter of the tab showing (products or comments) and
 * requests that page for this painter.
 */
package com.hh.loseface.activity;

import app.net.ApiClient;
import com.hh.loseface.lib.loadmore.LoadMoreListener;

class PainterHomeLoadMoreListener implements LoadMoreListener {
    final PainterHomeActivity owner;

    PainterHomeLoadMoreListener(PainterHomeActivity activity) {
        owner = activity;
    }

	@Override
	public void loadMoreData() {
		owner.isRefresh = false;
		owner.isLoadMore = true;
		if (owner.isProduct) {
			owner.currentProductPage++;
			ApiClient.requestProductList(owner.handler,
					owner.userId,
					owner.currentProductPage);
		} else {
			owner.currentFansPage++;
			ApiClient.requestCommentList(owner.handler,
					owner.userId,
					owner.currentFansPage);
		}
	}
}
