/*
 * After SearchImageHandler has handled a page, ends the refresh and bottom-loading indicators.
 * Message 1, sent when a load-more returned nothing, switches further loading off, and any other
 * value leaves it on.
 */
package com.hh.loseface.content;

import android.os.Handler;
import android.os.Message;

class SearchImageCompleteHandler extends Handler {
	/**outer class*/
	final SearchImageList searchImageList;

	SearchImageCompleteHandler(SearchImageList searchImageList) {
		this.searchImageList = searchImageList;
	}

	@Override
	public void handleMessage(final Message msg) {
		if (msg.what == 1) {
			searchImageList.mListView.setHasMore(false);
			searchImageList.mListView.onBottomComplete();

			searchImageList.mRefreshView.onRefreshComplete();// 刷新完成
		} else {
			searchImageList.mRefreshView.onRefreshComplete();

			searchImageList.mListView.setHasMore(true);
			searchImageList.mListView.onBottomComplete();
		}
	}

}
