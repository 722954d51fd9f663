/*
 * Delivers a MESSAGELIST reply: an accepted body is parsed into CodeResponse and its response
 * field is sent with the success code. A transport failure sends the literal 1085, the code
 * SuccessMessage1084Callback also sends on failure, while replies are judged with
 * HANDLER_MESSAGELIST_FAIL.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.CodeResponse;
import util.MessageSender;

class UserMessageListCallback extends RequestCallback<String> {
	private final Handler handler;

	UserMessageListCallback(final Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		MessageSender.sendMessage(handler, 1085);
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_MESSAGELIST_FAIL)) {
			CodeResponse response = ApiClient.gson.fromJson(responseInfo.result, CodeResponse.class);
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_MESSAGELIST_SUCCESS,
					response.response);
		}
	}
}
