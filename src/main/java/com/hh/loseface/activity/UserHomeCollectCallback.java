/*
 * A successful collect reply shows a toast and sets isCollection, so the next menu tap cancels
 * instead; on failure it only shows a toast.
 */
package com.hh.loseface.activity;

import app.net.RequestCallback;
import util.ToastUtils;

class UserHomeCollectCallback implements RequestCallback<String> {
	
	final UserHomeActivity activity;

	UserHomeCollectCallback(UserHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String parser) {
		ToastUtils.show("收藏成功");
		activity.isCollection = true;
	}

	@Override
	public void onFailure(String message) {
		ToastUtils.show("收藏失败");
	}
}
