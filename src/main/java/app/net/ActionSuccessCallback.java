/*
 * Turns a string response into a Handler message. ApiClient.getDataSuccess receives the handler,
 * the body and HANDLER_SETPWD_FAIL, and a true result sends HANDLER_SETPWD_SUCCESS.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import util.MessageSender;

class ActionSuccessCallback extends
			RequestCallback<String> {

		private final Handler handler;

		ActionSuccessCallback(Handler handler) {
			this.handler = handler;
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			// Only the boolean result of the check matters here; the body itself is never parsed
			// or forwarded.
			if (ApiClient.getDataSuccess(handler, responseInfo.result,
				    HandlerCodes.HANDLER_SETPWD_FAIL)) {
				MessageSender.sendMessage(handler, HandlerCodes.HANDLER_SETPWD_SUCCESS);
			}
		}

		@Override
		public void onFailure(HttpException error, String msg) {

		}

	};
