/*
 * A successful uncollect reply shows a toast and clears isCollection, so the next menu tap calls
 * addCollection; on failure the flag stays as it was.
 */
package com.hh.loseface.activity;

import app.net.RequestCallback;
import util.ToastUtils;

class UserHomeCancelCollectCallback implements RequestCallback<String> {
	
	final UserHomeActivity activity;

	UserHomeCancelCollectCallback(UserHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String parser) {
		ToastUtils.show("取消收藏成功");
		activity.isCollection = false;
	}

	@Override
	public void onFailure(String message) {
		ToastUtils.show("取消收藏失败");
	}
}
