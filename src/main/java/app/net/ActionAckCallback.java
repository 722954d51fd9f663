/*
 * Reports a request's result to a Handler. A body accepted by ApiClient.getDataSuccess, which is
 * also handed HANDLER_SETPWD_FAIL, yields HANDLER_SETPWD_SUCCESS.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import util.MessageSender;

class ActionAckCallback extends
			RequestCallback<String> {

		private final Handler handler;

		ActionAckCallback(Handler handler) {
			this.handler = handler;
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			// The success message carries no payload, so the body is only checked and never
			// parsed.
			if (ApiClient.getDataSuccess(handler, responseInfo.result,
				    HandlerCodes.HANDLER_SETPWD_FAIL)) {
				MessageSender.sendMessage(handler, HandlerCodes.HANDLER_SETPWD_SUCCESS);
			}
		}

		@Override
		public void onFailure(HttpException error, String msg) {

		}

	};
