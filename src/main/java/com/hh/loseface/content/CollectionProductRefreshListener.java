/*
 * Restarts the collected-product list from page 1 on pull-to-refresh.
 */
package com.hh.loseface.content;

import com.hh.loseface.lib.refresh.PtrDefaultHandler;
import com.hh.loseface.lib.refresh.PtrFrameLayout;

class CollectionProductRefreshListener extends PtrDefaultHandler {

	private final CollectionProductView collectionProductView;

	CollectionProductRefreshListener(CollectionProductView collectionProductView) {
		this.collectionProductView = collectionProductView;
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout view) {
		// isRefresh makes ProductListCallback clear productLists before adding the new page, and
		// hasMore is turned back on in case an earlier load-more reached the end.
		collectionProductView.isRefresh = true;
		collectionProductView.isLoadMore = false;
		collectionProductView.productListView.setHasMore(true);
		collectionProductView.currentProductPage = 1;
		collectionProductView.getProductList(false);

	}

}
