/*
 * Checks a reply with ApiClient.getDataSuccess under the COMMENTLIST failure code. It then parses
 * the body into UserInfoResponse and sends its response field under the matching success code, so
 * a rejected reply is never parsed.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.UserInfoResponse;
import util.MessageSender;

class CommentListCallback extends RequestCallback<String> {
	private final Handler handler;

	CommentListCallback(final Handler handler) {
		this.handler = handler;
	}

	/**
	 * Empty, so a network failure leaves the handler without a message.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {

	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_COMMENTLIST_FAIL)) {
			UserInfoResponse response = ApiClient.gson.fromJson(responseInfo.result, UserInfoResponse.class);
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_COMMENTLIST_SUCCESS,
					response.response);
		}
	}
}
