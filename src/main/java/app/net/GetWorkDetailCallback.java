/*
 * Parses an accepted response as WorkDetailResponse and sends its response field to a Handler with
 * HANDLER_IMAGEDETAIL_SUCCESS.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.WorkDetailResponse;
import util.LogUtil;
import util.MessageSender;

/**
	 * 作品详情
	 * 
	 */
	class GetWorkDetailCallback extends
			RequestCallback<String> {

		private final Handler handler;

		GetWorkDetailCallback(Handler handler) {
			this.handler = handler;
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			if (ApiClient.getDataSuccess(handler, responseInfo.result,
				    HandlerCodes.HANDLER_IMAGEDETAIL_FAIL)) {
				// HANDLER_IMAGEDETAIL_FAIL was given to the check above, and this parse runs only
				// when that check returned true.
				WorkDetailResponse result = ApiClient.gson.fromJson(
				    responseInfo.result,
				    WorkDetailResponse.class);
				// Logging happens after parsing and only for accepted bodies, so rejected
				// responses leave no log entry here.
				LogUtil.i(" 作品详情" + responseInfo.result.toString());
				MessageSender.sendMessage(handler,
				    HandlerCodes.HANDLER_IMAGEDETAIL_SUCCESS, result.response);
			}
		}

		@Override
		public void onFailure(HttpException error, String msg) {

		}

	};
