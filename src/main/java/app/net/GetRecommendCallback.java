/*
 * Reports a response to a Handler under the register codes. An accepted body is parsed as
 * BaseResponse, and its response field is sent with HANDLER_REGISTER_SUCCESS.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.BaseResponse;
import util.MessageSender;

class GetRecommendCallback extends RequestCallback<String> {

		private final Handler handler;

		GetRecommendCallback(Handler handler) {
			this.handler = handler;
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			if (ApiClient.getDataSuccess(handler, responseInfo.result,
				    HandlerCodes.HANDLER_REGISTER_FAIL)) {
				BaseResponse result = ApiClient.gson.fromJson(
					responseInfo.result,
					BaseResponse.class);
				MessageSender.sendMessage(handler,
				    HandlerCodes.HANDLER_REGISTER_SUCCESS, result.response);
			}
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			// Transport errors send HANDLER_REGISTER_FAIL with no payload, so the error message is
			// not passed on.
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_REGISTER_FAIL);
		}

	};
