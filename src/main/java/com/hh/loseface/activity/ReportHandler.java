/*
 * Turns the report reply into feedback. Success shows a toast and finishes the activity. Failure
 * shows an error toast and leaves the screen open. Other message codes are ignored.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;
import util.ToastUtils;

class ReportHandler extends Handler {
	final ReportActivity activity;

	ReportHandler(ReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case HandlerCodes.HANDLER_REPORTIMAGE_SUCCESS:
				ToastUtils.showShort("举报成功");
				activity.finish();
				break;
			case HandlerCodes.HANDLER_REPORTIMAGE_FAIL:
				ToastUtils.showShortError("举报失败", msg);
				break;
		}
	}
}
