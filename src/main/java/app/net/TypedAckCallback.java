/*
 * Sends HANDLER_PRAISE_PRODUCT_SUCCESS to a Handler when ApiClient.getDataSuccess accepts the
 * body, carrying the type given at construction.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import util.MessageSender;

class TypedAckCallback extends RequestCallback<String> {

		private final Handler handler;
		private final int type;

		TypedAckCallback(Handler handler, int type) {
			this.handler = handler;
			this.type = type;
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			if (ApiClient.getDataSuccess(handler, responseInfo.result,
					HandlerCodes.HANDLER_PRAISE_PRODUCT_FAIL)) {
				// The payload is the constructor's type, not data from the response, which is
				// never parsed.
				MessageSender.sendMessage(handler, HandlerCodes.HANDLER_PRAISE_PRODUCT_SUCCESS, type);
			}
		}

		@Override
		public void onFailure(HttpException error, String msg) {

		}

	};
