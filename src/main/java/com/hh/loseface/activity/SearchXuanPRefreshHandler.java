/*
 * Ends both the pull-to-refresh and the bottom loading indicator after each load. Message 1 marks
 * the list as having no more pages, and any other value enables load-more again.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

class SearchXuanPRefreshHandler extends Handler {
	final SearchXuanPActivity activity;

	SearchXuanPRefreshHandler(SearchXuanPActivity activity) {
		super();
		this.activity = activity;
	}
    @Override
    public void handleMessage(Message msg) {
    	if(msg.what == 1){
    		activity.mRefreshView.onRefreshComplete();
    		activity.mListView.setHasMore(false);
    		activity.mListView.onBottomComplete();
    		
    	} else {
    		activity.mRefreshView.onRefreshComplete();
    		activity.mListView.setHasMore(true);
    		activity.mListView.onBottomComplete();
    	}
    }
}
