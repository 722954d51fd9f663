/*
 * Ends the order list's refresh and load-more indicators. Message 1, which UserOrderHandler sends
 * after an empty load-more page, also turns hasMore off; any other value turns it on.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

/**
 * 刷新完成消息处理类
 *
 */
class UserOrderCompleteHandler extends Handler {
	
	final UserOrderActivity activity;

	UserOrderCompleteHandler(UserOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			activity.order_listView.setHasMore(false);
			activity.mRefreshView.onRefreshComplete();
			activity.order_listView.onBottomComplete();
		} else {
			activity.mRefreshView.onRefreshComplete();
			activity.order_listView.onBottomComplete();
			activity.order_listView.setHasMore(true);
			
		}
	};
}
