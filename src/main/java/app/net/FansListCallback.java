/*
 * Passes a FANSLIST reply to the Handler. ApiClient.getDataSuccess screens the raw body, an
 * accepted body is parsed into WorkListResponse, and that object's response field is sent with the
 * success code.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.WorkListResponse;
import util.MessageSender;

class FansListCallback extends RequestCallback<String> {
	private final Handler handler;

	FansListCallback(final Handler handler) {
		this.handler = handler;
	}

	/**
	 * Empty, so network failures produce no message.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {

	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_FANSLIST_FAIL)) {
			WorkListResponse response = ApiClient.gson.fromJson(responseInfo.result, WorkListResponse.class);
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_FANSLIST_SUCCESS,
					response.response);
		}
	}
}
