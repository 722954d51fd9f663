/*
 * Ends the pull-to-refresh and bottom-loading indicators on the painter home list. Message 1 also
 * marks the list as having no more pages, and any other value marks it as having more.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

class PainterHomeCompleteHandler extends Handler {
    final PainterHomeActivity owner;

    PainterHomeCompleteHandler(PainterHomeActivity activity) {
        owner = activity;
    }


	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			owner.mRefreshView.onRefreshComplete();
			owner.userHomeListView.setHasMore(false);
			owner.userHomeListView.onBottomComplete();
		} else {
			owner.mRefreshView.onRefreshComplete();
			owner.userHomeListView.setHasMore(true);
			owner.userHomeListView.onBottomComplete();
		}
	}
}
