/*
 * Loads another user's profile for a Handler. The raw body is logged, checked with
 * ApiClient.getDataSuccess against HANDLER_USER_OTHERINFO_FAIL, and then parsed as
 * PersonalCenterResponse.
 */
package app.net;

import android.os.Handler;
import android.util.Log;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.PersonalCenterResponse;
import util.MessageSender;

/**
	 * 个人中心
	 * 
	 */
	class PersonalCenterCallback extends RequestCallback<String> {

		private final Handler handler;

		PersonalCenterCallback(Handler handler) {
			this.handler = handler;
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			// Logs through android.util.Log, with the label string as the tag, rather than through
			// LogUtil.
			Log.i("个人用户中心:", responseInfo.result.toString());
			if (ApiClient.getDataSuccess(handler, responseInfo.result,
				    HandlerCodes.HANDLER_USER_OTHERINFO_FAIL)) {
				PersonalCenterResponse result = ApiClient.gson.fromJson(
				    responseInfo.result,
				    PersonalCenterResponse.class);
				// The response field, not the whole PersonalCenterResponse, becomes the message
				// payload.
				MessageSender.sendMessage(handler,
				    HandlerCodes.HANDLER_USER_OTHERINFO_SUCCESS, result.response);
			}
		}

		@Override
		public void onFailure(HttpException error, String msg) {

		}

	};
