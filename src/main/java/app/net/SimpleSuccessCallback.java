/*
 * Sends HANDLER_GETCODE_SUCCESS to a Handler when ApiClient.getDataSuccess accepts the body, after
 * handing that check HANDLER_GETCODE_FAIL.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import util.MessageSender;

	class SimpleSuccessCallback extends RequestCallback<String> {

		private final Handler handler;

		SimpleSuccessCallback(Handler handler) {
			this.handler = handler;
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			// No data is taken from the body, so the success message has no payload.
			if (ApiClient.getDataSuccess(handler, responseInfo.result,
				    HandlerCodes.HANDLER_GETCODE_FAIL)) {
				MessageSender.sendMessage(handler,
				    HandlerCodes.HANDLER_GETCODE_SUCCESS);
			}
		}

		@Override
		public void onFailure(HttpException error, String msg) {

		}

	};
