/*
 * Reports a TOPICLIST request on both paths. A transport failure sends the failure code itself,
 * while a reply that passes ApiClient.getDataSuccess is parsed into RefundResponse and its
 * response field is sent with the success code.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.RefundResponse;
import util.MessageSender;

class TopicListCallback extends RequestCallback<String> {
	private final Handler handler;

	TopicListCallback(final Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		// Carries no payload; the error and msg are dropped.
		MessageSender.sendMessage(handler, HandlerCodes.HANDLER_TOPICLIST_FAIL);
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_TOPICLIST_FAIL)) {
			RefundResponse response = ApiClient.gson.fromJson(responseInfo.result, RefundResponse.class);
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_TOPICLIST_SUCCESS,
					response.response);
		}
	}
}
