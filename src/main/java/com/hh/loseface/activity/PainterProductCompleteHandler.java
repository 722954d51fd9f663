/*
 * Stops the refresh and bottom-load indicators on the painter product list. Message 1 means no
 * further pages, sent when a load-more page comes back empty; any other value keeps loading
 * enabled.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

class PainterProductCompleteHandler extends Handler {
    final PainterProductActivity owner;

    PainterProductCompleteHandler(PainterProductActivity activity) {
        owner = activity;
    }

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			owner.mRefreshView.onRefreshComplete();
			owner.painterListView.setHasMore(false);
			owner.painterListView.onBottomComplete();
		} else {
			owner.mRefreshView.onRefreshComplete();
			owner.painterListView.setHasMore(true);
			owner.painterListView.onBottomComplete();
		}
	}
}
