/*
 * Reports a response to a Handler using the third-login codes. A body that passes
 * ApiClient.getDataSuccess is parsed as BaseResponse, and its response field is sent with
 * HANDLER_THIRDLOGIN_SUCCESS.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.BaseResponse;
import util.MessageSender;

class GetCommentCallback extends RequestCallback<String> {

		private final Handler handler;

		GetCommentCallback(Handler handler) {
			this.handler = handler;
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			if (ApiClient.getDataSuccess(handler, responseInfo.result,
				    HandlerCodes.HANDLER_THIRDLOGIN_FAIL)) {
				BaseResponse result = ApiClient.gson.fromJson(
					responseInfo.result,
					BaseResponse.class);
				MessageSender.sendMessage(handler,
				    HandlerCodes.HANDLER_THIRDLOGIN_SUCCESS, result.response);
			}
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			// Transport errors send HANDLER_THIRDLOGIN_FAIL without a payload, so the handler sees
			// only the code and not the error message.
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_THIRDLOGIN_FAIL);
		}

	};
