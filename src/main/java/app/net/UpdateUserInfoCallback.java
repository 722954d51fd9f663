/*
 * Completes a user-info update. ApiClient's dialog is dismissed if showDialog is set, and the
 * image cache folder is passed to FileUtils.delFile if uploadImage is set. An accepted body is
 * parsed, handed to UserInfoUtil and sent to the Handler. The cache step runs both on success and
 * on transport failure.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.BaseResponse;
import util.Constants;
import util.FileUtils;
import util.LogUtil;
import util.MessageSender;
import util.UserInfoUtil;

/**
	 * 更新用户信息
	 * 
	 */
	class UpdateUserInfoCallback extends
			RequestCallback<String> {

		private final Handler handler;

		private final boolean showDialog;

		private final boolean uploadImage;

		UpdateUserInfoCallback(boolean showDialog, boolean uploadImage,
				Handler handler) {
			this.showDialog = showDialog;
			this.uploadImage = uploadImage;
			this.handler = handler;
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			LogUtil.i("更新用户信息:"+ responseInfo.result.toString());
			if (showDialog) {
				ApiClient.dismissDialog();
			}


			// The cache cleanup runs before the result check, so it happens even when
			// ApiClient.getDataSuccess rejects the body.
			if (uploadImage) {
				FileUtils fileUtils = new FileUtils();
				fileUtils.delFile(Constants.SAVE_DIR
					    + "/UserImageCache");

			}

			if (ApiClient.getDataSuccess(handler, responseInfo.result,
				    HandlerCodes.HANDLER_UPDATEUSER_FAIL)) {
				BaseResponse result = ApiClient.gson.fromJson(
				    responseInfo.result,
				    BaseResponse.class);
				// UserInfoUtil.parseUserInfo is called before the success message is sent, so it
				// has run by the time the handler is notified.
				UserInfoUtil
					.parseUserInfo(result.response);

				MessageSender.sendMessage(handler, HandlerCodes.HANDLER_UPDATEUSER_SUCCESS,
				    result.response);
			}
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			LogUtil.i("更新用户信息:"+ msg);
			if (showDialog) {
				ApiClient.dismissDialog();
			}
			// The same SAVE_DIR + "/UserImageCache" path is cleared after a transport error; the
			// handler gets no message.
			if (uploadImage) {
				FileUtils fileUtils = new FileUtils();
				fileUtils.delFile(Constants.SAVE_DIR
					    + "/UserImageCache");

			}
		}

	};
