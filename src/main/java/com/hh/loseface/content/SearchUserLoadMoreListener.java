/*
 * Load-more callback for user search. It sets the flags so that SearchUserHandler appends,
 * advances currentPage and requests that page with searchKey. The handler steps the page back on
 * failure.
 */
package com.hh.loseface.content;

import app.net.ApiClient;
import com.hh.loseface.lib.loadmore.LoadMoreListener;

class SearchUserLoadMoreListener implements LoadMoreListener {
	/**outer class*/
	final SearchUserList searchUserList;

	SearchUserLoadMoreListener(SearchUserList searchUserList) {
		this.searchUserList = searchUserList;
	}

	@Override
	public void loadMoreData() {
		searchUserList.isRefresh = false;
		searchUserList.isLoadMore = true;

		searchUserList.currentPage++;
		ApiClient.requestSearchUser(searchUserList.handler, searchUserList.searchKey, searchUserList.currentPage);
	}
}
