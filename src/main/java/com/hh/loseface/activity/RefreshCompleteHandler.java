/*
 * Handler that ends a refresh or load-more cycle on UserPsActivity: both branches stop the refresh
 * view and finish the bottom loader, and they differ only in the hasMore flag set on the list.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

class RefreshCompleteHandler extends Handler {

    final UserPsActivity activity;

    RefreshCompleteHandler(UserPsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // what == 1: the last page has been reached
        if (msg.what == 1) {
            activity.mRefreshView.onRefreshComplete();
            activity.fantasypsListView.setHasMore(false);
            activity.fantasypsListView.onBottomComplete();
        } else {
            // Any other what value, such as the 0 sent by UserPsListHandler, turns load-more back
            // on.
            activity.mRefreshView.onRefreshComplete();
            activity.fantasypsListView.onBottomComplete();
            activity.fantasypsListView.setHasMore(true);
        }
    }
}
