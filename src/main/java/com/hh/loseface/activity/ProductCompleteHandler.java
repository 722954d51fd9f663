package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Ends the pull refresh and the bottom loading of the comment list. what 1 means the last page has
 * been reached; any other value keeps load-more on.
 */
class ProductCompleteHandler extends Handler {
	final ProductDetailActivity activity;

	ProductCompleteHandler(ProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.mRefreshView.onRefreshComplete();
		activity.commentListView.setHasMore(msg.what != 1);
		activity.commentListView.onBottomComplete();
	}
}
