/*
 * After SearchUserHandler has handled a page, ends the refresh and bottom-loading indicators.
 * Message 1, sent when a load-more returned nothing, switches further loading off, and any other
 * value leaves it on.
 */
package com.hh.loseface.content;

import android.os.Handler;
import android.os.Message;

class SearchUserCompleteHandler extends Handler {
	/**outer class*/
	final SearchUserList searchUserList;

	SearchUserCompleteHandler(SearchUserList searchUserList) {
		this.searchUserList = searchUserList;
	}

	@Override
	public void handleMessage(final Message msg) {
		if (msg.what == 1) {
			searchUserList.mRefreshView.onRefreshComplete();// 刷新完成
			searchUserList.mListView.setHasMore(false);
			searchUserList.mListView.onBottomComplete();
		} else {
			searchUserList.mRefreshView.onRefreshComplete();

			searchUserList.mListView.setHasMore(true);
			searchUserList.mListView.onBottomComplete();
		}
	}

}
