/*
 * Ends the PS screen's refresh and load-more indicators when a request finishes. A message whose
 * what is 1 also marks the list as having no more pages, and any other value keeps more available.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

//刷新及加载更多完成
class RefreshHandler extends Handler {
    final PsProductActivity activity;

    RefreshHandler(PsProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // Both branches end refresh and bottom loading, and only the setHasMore value differs.
            activity.mRefreshView.onRefreshComplete();
            activity.image_ps_listView.setHasMore(false);
            activity.image_ps_listView.onBottomComplete();
        } else {
            activity.mRefreshView.onRefreshComplete();
            activity.image_ps_listView.onBottomComplete();
            activity.image_ps_listView.setHasMore(true);
        }
    }
}
