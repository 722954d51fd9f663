/*
 * Handles the PS upload replies for SubmitSrcEditActivity. Progress messages pass arg1 to the
 * loading dialog. Success and failure both dismiss the dialog. Success also asks the home page to
 * refresh and closes the screen, while failure keeps it open for another try.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.event.EventPoster;
import app.net.HandlerCodes;
import util.ToastUtils;

class SubmitSrcEditHandler extends Handler {
	final SubmitSrcEditActivity activity;

	SubmitSrcEditHandler(SubmitSrcEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case HandlerCodes.HANDLER_UPLOADIMAGE_SUCCESS:
				// progressDialog is created in topRightClick just before the upload starts, so it
				// is set by the time an upload reply arrives.
				activity.progressDialog.dismiss();
				ToastUtils.showShort("提交成功");
				// The PS lists on the home page show the new entry after this refresh.
				EventPoster.postRefreshHome(true);
				activity.finish();
				break;
			case HandlerCodes.HANDLER_UPLOADIMAGE_FAIL:
				activity.progressDialog.dismiss();
				ToastUtils.showShort("提交失败，请重试");
				break;
			case HandlerCodes.HANDLER_UPLOADIMAGE_PROGRESS:
				activity.progressDialog.setProgress(msg.arg1);
				break;
		}
	}
}
