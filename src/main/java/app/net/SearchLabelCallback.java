/*
 * Delivers a SEARCHLABER reply to the Handler. ApiClient.getDataSuccess screens the raw body, an
 * accepted body is parsed into ItemResponse, and its response field is sent with the success code.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.ItemResponse;
import util.MessageSender;

class SearchLabelCallback extends RequestCallback<String> {
	private final Handler handler;

	SearchLabelCallback(final Handler handler) {
		this.handler = handler;
	}

	/**
	 * Empty, so a failed request sends no message.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {

	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_SEARCHLABER_FAIL)) {
			ItemResponse response = ApiClient.gson.fromJson(responseInfo.result, ItemResponse.class);
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_SEARCHLABER_SUCCESS,
					response.response);
		}
	}
}
