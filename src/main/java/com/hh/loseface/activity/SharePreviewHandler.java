/*
 * Handles upload and release results for the share preview screen. Upload success sets
 * hasUploaded, dismisses the loading dialog, and for ps-image sources also closes the editing
 * activities and this screen. Upload failure only dismisses the dialog. Release success increments
 * the locally stored product count and posts a home refresh.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.event.EventPoster;
import app.net.HandlerCodes;
import entity.UserAccountEntity;
import util.AppConstants;
import util.AppManager;
import util.UserInfoUtil;

/**
 * 分享预览界面
 * 
 */
class SharePreviewHandler extends Handler {

	SharePreviewHandler(SharePreviewActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {

		switch (msg.what) {
		case HandlerCodes.HANDLER_UPLOADIMAGE_SUCCESS:

			activity.hasUploaded = true;
			if (activity.progressDialog != null) {
				activity.progressDialog.dismiss();// 关闭图片加载对话框
			}
			// Only images whose type string equals the psImage source value close the chain of
			// activities; other types stay on this screen after the dialog is dismissed.
			if (activity.imageMsgEntity.type.equals(String
					.valueOf(AppConstants.ImageSource.psImage))) {
				AppManager.getActivityManager().finishActivity(
						EditPhotoActivity.class);
				AppManager.getActivityManager().finishActivity(
						ThemePhotoEditActivity.class);
				AppManager.getActivityManager().finishActivity(
						AlbumImgActivity.class);
				AppManager.getActivityManager().finishActivity(
						ThemeChooseActivity.class);
				activity.finish();
			}
			break;

		case HandlerCodes.HANDLER_UPLOADIMAGE_FAIL:
			if (activity.progressDialog != null) {
				activity.progressDialog.dismiss();// 关闭图片加载对话框
			}
			break;

		case HandlerCodes.HANDLER_RELEASE_SUCCESS:
			// Read, increment and write back: the stored user info is changed locally, with no
			// server request.
			UserAccountEntity entity = UserInfoUtil.getUserInfo();
			entity.productCount++;
			UserInfoUtil.parseUserInfo(entity);
			EventPoster.postRefreshHome(true, true);// 刷新首页

			break;

		}

	}

	final SharePreviewActivity activity;

}
