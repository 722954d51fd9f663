/*
 * Load-more callback for product search. It sets the flags so that SearchImageHandler appends
 * instead of clearing, advances currentPage and requests that page with searchKey. The handler
 * steps the page back if the request fails.
 */
package com.hh.loseface.content;

import app.net.ApiClient;
import com.hh.loseface.lib.loadmore.LoadMoreListener;

class SearchImageLoadMoreListener implements LoadMoreListener {
	/**outer class*/
	final SearchImageList searchImageList;

	SearchImageLoadMoreListener(SearchImageList searchImageList) {
		this.searchImageList = searchImageList;
	}

	@Override
	public void loadMoreData() {
		searchImageList.isRefresh = false;
		searchImageList.isLoadMore = true;

		searchImageList.currentPage++;
		ApiClient.requestSearchProduct(searchImageList.handler, searchImageList.searchKey, searchImageList.currentPage);
	}
}
