/*
 * Parses a category list response and forwards its response field to a Handler under the
 * discuss-list codes.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.CategoryResponse;
import util.MessageSender;

class GetCategoryCallback extends RequestCallback<String> {

		private final Handler handler;

		GetCategoryCallback(Handler handler) {
			this.handler = handler;
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			// HANDLER_DISCUSS_LIST_FAIL goes to ApiClient.getDataSuccess together with the
			// handler. The body is parsed into CategoryResponse only when that check returns true.
			if (ApiClient
					.getDataSuccess(handler, responseInfo.result,
							HandlerCodes.HANDLER_DISCUSS_LIST_FAIL)) {
				CategoryResponse result = ApiClient.gson.fromJson(responseInfo.result,
						CategoryResponse.class);
				MessageSender.sendMessage(handler, HandlerCodes.HANDLER_DISCUSS_LIST_SUCCESS,
						result.response);
			}		
		}

		@Override
		public void onFailure(HttpException error, String msg) {

		}

	};
