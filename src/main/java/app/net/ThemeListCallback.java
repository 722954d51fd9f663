/*
 * Delivers a THEME_LIST reply. ApiClient.getDataSuccess screens the raw body with the failure
 * code, an accepted body is parsed with the shared Gson instance into TokenResponse, and its
 * response field is sent to the Handler.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.TokenResponse;
import util.MessageSender;

class ThemeListCallback extends RequestCallback<String> {
	private final Handler handler;

	ThemeListCallback(Handler handler) {
		super();
		this.handler = handler;
	}

	/**
	 * Empty, so no failure message is sent.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_THEME_LIST_FAIL)) {
			TokenResponse response = ApiClient.gson.fromJson(responseInfo.result, TokenResponse.class);
			MessageSender.sendMessage(handler,
					HandlerCodes.HANDLER_THEME_LIST_SUCCESS, response.response);
		}
	}
}
