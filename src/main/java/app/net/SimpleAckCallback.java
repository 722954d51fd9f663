/*
 * Acknowledges a request through a Handler. A body accepted by ApiClient.getDataSuccess, which is
 * given HANDLER_SETPWD_FAIL, produces HANDLER_SETPWD_SUCCESS with no payload.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import util.MessageSender;

class SimpleAckCallback extends
			RequestCallback<String> {

		private final Handler handler;

		SimpleAckCallback(Handler handler) {
			this.handler = handler;
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			// The body is not parsed; only the boolean result of the check is used.
			if (ApiClient.getDataSuccess(handler, responseInfo.result,
					HandlerCodes.HANDLER_SETPWD_FAIL)) {
				MessageSender.sendMessage(handler, HandlerCodes.HANDLER_SETPWD_SUCCESS);
			}
		}

		@Override
		public void onFailure(HttpException error, String msg) {

		}

	};
