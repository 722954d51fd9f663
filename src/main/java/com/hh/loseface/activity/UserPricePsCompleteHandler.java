/*
 * Ends the price list's refresh and load-more indicators. Message 1, which UserPricePsDataHandler
 * sends after an empty load-more page, also turns hasMore off; every other value turns it on.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

/**
 * 刷新完成消息处理类
 */
class UserPricePsCompleteHandler extends Handler {
	
	final UserPricePsActivity activity;

	UserPricePsCompleteHandler(UserPricePsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			activity.mRefreshView.onRefreshComplete();
			activity.fantasypsListView.setHasMore(false);
			activity.fantasypsListView.onBottomComplete();
		} else {
			activity.mRefreshView.onRefreshComplete();
			activity.fantasypsListView.onBottomComplete();
			activity.fantasypsListView.setHasMore(true);

		}
	};
}
