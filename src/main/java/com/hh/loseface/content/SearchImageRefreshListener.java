/*
 * Pull-to-refresh callback for product search. It flags a refresh so that SearchImageHandler
 * clears productList first, resets currentPage to 1 and requests page 1 with the current
 * searchKey.
 */
package com.hh.loseface.content;

import app.net.ApiClient;
import com.hh.loseface.lib.refresh.PtrDefaultHandler;
import com.hh.loseface.lib.refresh.PtrFrameLayout;

class SearchImageRefreshListener extends PtrDefaultHandler {
	/**outer class*/
	final SearchImageList searchImageList;

	SearchImageRefreshListener(SearchImageList searchImageList) {
		this.searchImageList = searchImageList;
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		searchImageList.isRefresh = true;
		searchImageList.isLoadMore = false;
		searchImageList.currentPage = 1;

		ApiClient.requestSearchProduct(searchImageList.handler, searchImageList.searchKey, 1);
	}
}
