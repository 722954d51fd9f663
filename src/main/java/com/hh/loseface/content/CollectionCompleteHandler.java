/*
 * Closes the refresh and bottom-loading indicators of the collection list on XuanSeekPView after a
 * request; CollectionListCallback sends code 1 when a load-more returned nothing, which turns
 * paging off, and code 0 otherwise.
 */
package com.hh.loseface.content;

import android.os.Handler;
import android.os.Message;

class CollectionCompleteHandler extends Handler {
    final XuanSeekPView xuanSeekPView;

    CollectionCompleteHandler(XuanSeekPView xuanSeekPView) {
        super();
        this.xuanSeekPView = xuanSeekPView;
    }

    public void handleMessage(Message message) {
        if (message.what == 1) {
            this.xuanSeekPView.mRefresh.onRefreshComplete();
            this.xuanSeekPView.mListview.setHasMore(false);
            this.xuanSeekPView.mListview.onBottomComplete();
        } else {
            this.xuanSeekPView.mRefresh.onRefreshComplete();
            this.xuanSeekPView.mListview.onBottomComplete();
            this.xuanSeekPView.mListview.setHasMore(true);
        }
    }
}
