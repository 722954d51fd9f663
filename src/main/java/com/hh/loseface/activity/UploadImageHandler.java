/*
 * Shows the outcome of avatar and cover uploads. Avatar success shows a toast, posts a user-info
 * refresh and a head-image update event, then closes the screen. Cover success logs the stored
 * cover thumbnail, shows a toast, posts a refresh for the user background and closes the screen.
 * Failures only show an error toast built from the message, and the screen stays open.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.event.EventPoster;
import app.net.HandlerCodes;
import util.AppConstants;
import util.LogUtil;
import util.ToastUtils;
import util.UserInfoUtil;

/**
 * 啦取头像和封面，上传图片
 * 
 */
class UploadImageHandler extends Handler {

	UploadImageHandler(UploadImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case HandlerCodes.HANDLER_UPDATEUSER_SUCCESS:
			ToastUtils.show("头像更换成功");
			// 更新用户数据，并且更新个人中心的界面
			EventPoster.postRefreshUserInfo(true);
			// 通知个人中心更新头像
			EventPoster.postUpdateUserInfo(AppConstants.UserInfoCode.headimageurl, "");
			activity.finish();
			break;
		case HandlerCodes.HANDLER_UPDATEUSER_FAIL:
			ToastUtils.showShortError("头像更换失败", msg);
			break;
		case HandlerCodes.HANDLER_UPDATECOVER_SUCCESS:
			LogUtil.i("修改成功:" + UserInfoUtil.getUserValue("coverThumbnail"));
			ToastUtils.show("封面更换成功");
			EventPoster.postCommonRefresh(AppConstants.UserInfoCode.userBg);
			// 更新用户数据，并且更新个人中心的界面
			activity.finish();
			break;
		case HandlerCodes.HANDLER_UPDATECOVER_FAIL:
			ToastUtils.showShortError("封面更换失败", msg);
			break;
		}
	}

	final UploadImageActivity activity;

}
