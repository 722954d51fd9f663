/*
 * When the banner index request succeeds, stores the banner URL carried in msg.obj through
 * AppSettings.setSplashBanner; all other message codes are ignored.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;
import util.AppSettings;

/**
 * 启动界面
 */
class SplashHandler extends Handler {

	SplashHandler(SplashActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {

		switch (msg.what) {
		case HandlerCodes.HANDLER_BANNERINDEX_SUCCESS:
			String url = (String) msg.obj;
			AppSettings.setSplashBanner(url);

			break;

		}
	}

	final SplashActivity activity;

}
