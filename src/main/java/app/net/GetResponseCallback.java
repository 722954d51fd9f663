/*
 * Parses an accepted response as ImageListResponse and sends its response field to a Handler with
 * HANDLER_APPLIST_SUCCESS.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.ImageListResponse;
import util.MessageSender;

/**
	 *  图片列表
	 * 
	 */
	class GetResponseCallback extends RequestCallback<String> {

		private final Handler handler;

		GetResponseCallback(Handler handler) {
			this.handler = handler;
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			// HANDLER_APPLIST_FAIL goes to ApiClient.getDataSuccess with the handler and body. The
			// JSON is parsed only when that check returns true.
			if (ApiClient.getDataSuccess(handler, responseInfo.result,
				    HandlerCodes.HANDLER_APPLIST_FAIL)) {
				ImageListResponse result = ApiClient.gson.fromJson(responseInfo.result,
				    ImageListResponse.class);
				MessageSender.sendMessage(handler, HandlerCodes.HANDLER_APPLIST_SUCCESS,
				    result.response);
			}
		}

		@Override
		public void onFailure(HttpException error, String msg) {

		}

	};
