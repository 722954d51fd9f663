/*
 * Pull-to-refresh callback for user search. It flags a refresh so that SearchUserHandler clears
 * userLists first, resets currentPage to 1 and requests page 1 with the current searchKey.
 */
package com.hh.loseface.content;

import app.net.ApiClient;
import com.hh.loseface.lib.refresh.PtrDefaultHandler;
import com.hh.loseface.lib.refresh.PtrFrameLayout;

class SearchUserRefreshListener extends PtrDefaultHandler {
	/**outer class*/
	final SearchUserList searchUserList;

	SearchUserRefreshListener(SearchUserList searchUserList) {
		this.searchUserList = searchUserList;
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		searchUserList.isRefresh = true;
		searchUserList.isLoadMore = false;
		searchUserList.currentPage = 1;

		ApiClient.requestSearchUser(searchUserList.handler, searchUserList.searchKey, 1);
	}
}
