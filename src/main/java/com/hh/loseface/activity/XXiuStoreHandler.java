/*
 * Takes the start-configuration reply for the shop screen and loads its shop address into the web
 * view. If the address is empty, it tells the user the shop is not open yet.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;
import entity.StartEntity;
import util.StringUtils;
import util.ToastUtils;

class XXiuStoreHandler extends Handler {
	final XXiuStoreActivity activity;

	XXiuStoreHandler(XXiuStoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case HandlerCodes.HANDLER_START_SUCCESS:
				String shopUrl = ((StartEntity) msg.obj).shopUrl;
				if (StringUtils.isEmpty(shopUrl)) {
					ToastUtils.showShort("商城暂未开放，敬请期待");
				} else {
					activity.mWebView.loadUrl(shopUrl);
				}
				break;
			case HandlerCodes.HANDLER_START_FAIL:
				ToastUtils.showShortError("商城加载失败", msg);
				break;
		}
	}
}
