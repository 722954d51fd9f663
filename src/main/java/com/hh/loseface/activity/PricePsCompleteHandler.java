/*
 * Ends the pull-refresh and load-more indicators after a list request; the message code decides
 * whether the list still expects more pages.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

/**
 * PricePsActivity 刷新/加载完成的处理器, what 为 1 时表示没有更多数据.
 */
class PricePsCompleteHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        // Both branches finish the refresh and the bottom loading the same way; only the hasMore
        // flag differs, false for what 1 and true for any other value.
        if (msg.what == 1) {
            activity.mRefreshView.onRefreshComplete();
            activity.fantasypsListView.setHasMore(false);
            activity.fantasypsListView.onBottomComplete();
        } else {
            activity.mRefreshView.onRefreshComplete();
            activity.fantasypsListView.setHasMore(true);
            activity.fantasypsListView.onBottomComplete();
        }

    }

    PricePsCompleteHandler(PricePsActivity activity) {
        this.activity = activity;
    }

    private final PricePsActivity activity;
}
