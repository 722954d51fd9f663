/*
 * Asks a CollectionProductView for its next page whenever a load-more is triggered.
 */
package com.hh.loseface.content;

import com.hh.loseface.lib.loadmore.LoadMoreListener;

class ProductLoadMoreListener implements LoadMoreListener {

	private final CollectionProductView collectionProductView;

	ProductLoadMoreListener(CollectionProductView collectionProductView) {
		this.collectionProductView = collectionProductView;
	}

	@Override
	public void loadMoreData() {
		collectionProductView.isRefresh = false;
		collectionProductView.isLoadMore = true;
		// The page number is advanced before the request, and ProductListCallback lowers it again
		// if that request fails.
		collectionProductView.currentProductPage += 1;
		collectionProductView.getProductList(false);
	}

}
