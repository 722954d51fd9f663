/*
 * Parses a ranking response as RankResponse and sends its response field to a Handler with
 * HANDLER_DISCUSS_MORELIST_SUCCESS.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.RankResponse;
import util.MessageSender;

/**
	 * 排行榜
	 * 
	 */
	class GetRankCallback extends RequestCallback<String> {

		private final Handler handler;

		GetRankCallback(Handler handler) {
			this.handler = handler;
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			// The failure code handed to ApiClient.getDataSuccess pairs with the success code
			// below. The body is parsed only after the check returns true.
			if (ApiClient
				    .getDataSuccess(handler, responseInfo.result,
				        HandlerCodes.HANDLER_DISCUSS_MORELIST_FAIL)) {
				RankResponse result = ApiClient.gson
					.fromJson(
					    responseInfo.result,
					    RankResponse.class);
				MessageSender.sendMessage(handler,
				    HandlerCodes.HANDLER_DISCUSS_MORELIST_SUCCESS, result.response);
			}
		}

		@Override
		public void onFailure(HttpException error, String msg) {

		}

	};
