/*
 * Reports a login response to a Handler. The body is logged, and ApiClient's dialog is dismissed
 * when showDialog is set. An accepted body is parsed as BaseResponse and sent with
 * HANDLER_LOGIN_SUCCESS.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.BaseResponse;
import util.LogUtil;
import util.MessageSender;

/**
	 * 登录
	 * 
	 */
	class LoginCallback extends RequestCallback<String> {

		private final boolean showDialog;

		private final Handler handler;

		LoginCallback(boolean showDialog, Handler handler) {
			this.showDialog = showDialog;
			this.handler = handler;
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			LogUtil.i("login success info:" + responseInfo.result.toString());
			if (showDialog) {
				ApiClient.dismissDialog();
			}
			// HANDLER_LOGIN_FAIL is handed to ApiClient.getDataSuccess, and the success message
			// follows only a true result.
			if (ApiClient.getDataSuccess(handler, responseInfo.result,
				    HandlerCodes.HANDLER_LOGIN_FAIL)) {
				BaseResponse result = ApiClient.gson.fromJson(responseInfo.result,
				    BaseResponse.class);
				MessageSender.sendMessage(handler, HandlerCodes.HANDLER_LOGIN_SUCCESS,
				    result.response);
			}
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			// A transport error is logged and the dialog dismissed; no message goes to the
			// handler.
			LogUtil.i("login erroe info:" + msg);
			if (showDialog) {
				ApiClient.dismissDialog();

			}

		}

	};
