package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import util.ToastUtils;

class ReportHandler extends Handler {
	final ReportActivity activity;

	ReportHandler(ReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1082:
				ToastUtils.showShort("举报成功");
				activity.finish();
				break;
			case 1083:
				ToastUtils.showShortError("举报失败", msg);
				break;
		}
	}
}
