/*
 * Ends the refresh and load-more animations for a CollectionProductView. Message 1 turns paging
 * off by clearing hasMore, and any other code turns it back on.
 */
package com.hh.loseface.content;

import android.os.Handler;
import android.os.Message;

class CollectionProductHandler extends Handler {

	private final CollectionProductView collectionProductView;

	CollectionProductHandler(CollectionProductView collectionProductView) {
		this.collectionProductView = collectionProductView;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			collectionProductView.mRefresh.onRefreshComplete();
			collectionProductView.productListView.setHasMore(false);
			collectionProductView.productListView.onBottomComplete();
		} else {
			collectionProductView.mRefresh.onRefreshComplete();
			collectionProductView.productListView.onBottomComplete();
			collectionProductView.productListView.setHasMore(true);
		}
	}
}
