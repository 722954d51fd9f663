/*
 * Sends user data to a Handler. The body is checked with ApiClient.getDataSuccess against
 * HANDLER_USERMSG_FAIL; if accepted, it is parsed as BaseResponse and its response field is sent
 * under HANDLER_USERMSG_SUCCESS.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.BaseResponse;
import util.MessageSender;

class GetUserInfoCallback extends RequestCallback<String> {

		private final Handler handler;

		GetUserInfoCallback(Handler handler) {
			this.handler = handler;
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			if (ApiClient.getDataSuccess(handler, responseInfo.result,
				    HandlerCodes.HANDLER_USERMSG_FAIL)) {
				// BaseResponse is parsed here, after the check, so a rejected body is never
				// parsed.
				BaseResponse result = ApiClient.gson.fromJson(responseInfo.result,
				    BaseResponse.class);
				MessageSender.sendMessage(handler, HandlerCodes.HANDLER_USERMSG_SUCCESS,
				    result.response);
			}
		}

		@Override
		public void onFailure(HttpException error, String msg) {

		}

	};
