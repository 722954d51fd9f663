/*
 * Ends the pull-to-refresh and load-more indicators of XShowImageList; XShowImageListHandler sends
 * 1 when a load-more comes back empty, turning paging off, and 0 for other outcomes, which keeps
 * paging on.
 */
package com.hh.loseface.content;

import android.os.Handler;
import android.os.Message;

class XShowImageListCompleteHandler extends Handler {
    final XShowImageList xShowImageList;

    XShowImageListCompleteHandler(XShowImageList xShowImageList) {
        super();
        this.xShowImageList = xShowImageList;
    }

    public void handleMessage(Message message) {
        if (message.what == 1) {
            xShowImageList.mRefreshView.onRefreshComplete();
            xShowImageList.mListView.setHasMore(false);
            xShowImageList.mListView.onBottomComplete();
        } else {
            xShowImageList.mRefreshView.onRefreshComplete();
            xShowImageList.mListView.onBottomComplete();
            xShowImageList.mListView.setHasMore(true);
        }
    }
}
