/*
 * Uses the same check-then-parse flow as the other list callbacks here, with TypeResponse.
 * ApiClient.getDataSuccess sees the raw body first, and only an accepted body is parsed and has
 * its response field sent to the Handler.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.TypeResponse;
import util.MessageSender;

class CareerListCallback extends RequestCallback<String> {
	private final Handler handler;

	CareerListCallback(final Handler handler) {
		this.handler = handler;
	}

	/**
	 * No message is sent on transport failure.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_CAREERLIST_FAIL)) {
			TypeResponse response = ApiClient.gson.fromJson(responseInfo.result, TypeResponse.class);
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_CAREERLIST_SUCCESS,
					response.response);
		}
	}
}
