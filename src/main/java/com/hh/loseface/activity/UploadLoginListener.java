/*
 * Login callback for the share preview. Only a successful login creates a loading dialog and
 * uploads imageMsgEntity, with results sent to the given handler; a failed login does nothing.
 */
package com.hh.loseface.activity;

import android.os.Handler;

import app.net.ApiClient;
import util.LoginManager;
import com.hh.loseface.widget.LoadingDialog;

class UploadLoginListener implements LoginManager.LoginCallback {

	UploadLoginListener(SharePreviewActivity activity, Handler handler) {
		this.activity = activity;
		this.handler = handler;
	}

	@Override
	public void onLogin(boolean isSuccess) {
		if (isSuccess) {
			// The dialog is kept on the activity, so SharePreviewHandler can dismiss it on upload
			// success or failure.
			activity.progressDialog = new LoadingDialog(activity, true);
			ApiClient.uploadPsImage(handler, activity.imageMsgEntity);
		}
	}

	final SharePreviewActivity activity;
	private final Handler handler;

}
