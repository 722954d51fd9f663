package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import com.rongc.shzp.R;

/**
 * 结束刷新和加载更多，what为1时表示没有更多数据
 * 
 */
class UserAdoptedCompleteHandler extends Handler {

	UserAdoptedCompleteHandler(UserAdoptedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Both branches end the refresh and load-more. Only what==1 turns further loading off and
		// says so.
		if (msg.what == 1) {
			activity.mRefreshView.onRefreshComplete();
			activity.mListView.setHasMore(false);
			activity.mListView.onBottomComplete();
			activity.toast(R.string.text_no_more);
		} else {
			activity.mRefreshView.onRefreshComplete();
			activity.mListView.setHasMore(true);
			activity.mListView.onBottomComplete();
		}
	}

	final UserAdoptedActivity activity;

}
