/*
 * Ends the author list's pull-to-refresh and bottom-loading indicators when a load finishes;
 * message code 1 turns further paging off, and any other code leaves paging enabled.
 */
package com.hh.loseface.content;

import android.os.Handler;
import android.os.Message;

class AuthorViewHandler extends Handler {
    final AuthorView authorView;

    AuthorViewHandler(AuthorView authorView) {
        super();
        this.authorView = authorView;
    }

    public void handleMessage(Message message) {
        if (message.what == 1) {
            this.authorView.mRefresh.onRefreshComplete();
            this.authorView.mListview.setHasMore(false);
            this.authorView.mListview.onBottomComplete();
        } else {
            this.authorView.mRefresh.onRefreshComplete();
            this.authorView.mListview.onBottomComplete();
            this.authorView.mListview.setHasMore(true);
        }
    }

}
