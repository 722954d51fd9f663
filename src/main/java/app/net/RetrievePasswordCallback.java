/*
 * Reports a password-retrieval response to a Handler. The raw body is logged first, and when
 * ApiClient.getDataSuccess accepts it, the parsed BaseResponse.response is sent with
 * HANDLER_GETPWD_SUCCESS.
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
	 * 找回密码
	 * 
	 */
	class RetrievePasswordCallback extends
			RequestCallback<String> {

		private final Handler handler;

		RetrievePasswordCallback(Handler handler) {
			this.handler = handler;
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			LogUtil.i("找回密码:" + responseInfo.result.toString());
			// HANDLER_GETPWD_FAIL goes to the check along with the handler, and parsing is skipped
			// when the check returns false.
			if (ApiClient.getDataSuccess(handler, responseInfo.result,
				    HandlerCodes.HANDLER_GETPWD_FAIL)) {
				BaseResponse result = ApiClient.gson.fromJson(
					responseInfo.result,
					BaseResponse.class);
				MessageSender.sendMessage(handler, HandlerCodes.HANDLER_GETPWD_SUCCESS,
				    result.response);
			}
		}

		@Override
		public void onFailure(HttpException error, String msg) {

		}

	};
