/*
 * Parses a notice response and sends its response field to a Handler under the classify-list
 * codes.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.NoticeResponse;
import util.MessageSender;

class GetNoticeCallback extends RequestCallback<String> {

		private final Handler handler;

		GetNoticeCallback(Handler handler) {
			this.handler = handler;
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			// The handler and HANDLER_CLASSIFY_LIST_FAIL go to ApiClient.getDataSuccess. Parsing
			// as NoticeResponse and the success message follow only a true result.
			if (ApiClient.getDataSuccess(handler, responseInfo.result,
					HandlerCodes.HANDLER_CLASSIFY_LIST_FAIL)) {
				NoticeResponse result = ApiClient.gson.fromJson(responseInfo.result,
						NoticeResponse.class);
				MessageSender.sendMessage(handler, HandlerCodes.HANDLER_CLASSIFY_LIST_SUCCESS,
						result.response);
			}
		}

		@Override
		public void onFailure(HttpException error, String msg) {

		}

	};
