/*
 * Reports a request's reply to the Handler given at construction: the raw body is first checked by
 * ApiClient.getDataSuccess, and only an accepted body is parsed with the shared Gson instance into
 * OrderResponse, whose response field becomes the message payload.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.OrderResponse;
import util.MessageSender;

/**
 * Same codes, parsing and payload as DeleteLabelCallback. 1098 is sent only after the
 * check with 1099 passes.
 */
class AddLabelCallback extends RequestCallback<String> {
	private final Handler handler;

	AddLabelCallback(Handler handler) {
		super();
		this.handler = handler;
	}

	/**
	 * Empty, so a transport failure sends the handler nothing.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {

	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_DELADDLABER_FAIL)) {
			OrderResponse response = ApiClient.gson.fromJson(responseInfo.result, OrderResponse.class);
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_DELADDLABER_SUCCESS,
					response.response);
		}
	}
}
