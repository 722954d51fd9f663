/*
 * Sends the handler a message for a reply. The body is checked by ApiClient.getDataSuccess with
 * the DELADDLABER failure code and, when accepted, parsed into OrderResponse so its response field
 * can be the payload.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.OrderResponse;
import util.MessageSender;

class DeleteLabelCallback extends RequestCallback<String> {
	private final Handler handler;

	DeleteLabelCallback(final Handler handler) {
		this.handler = handler;
	}

	/**
	 * Empty, so no message is sent when the request fails outright.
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
