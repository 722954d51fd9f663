/*
 * Parses accepted reply responses as ReplyResponse and sends their response field as
 * HANDLER_REDORSIGN_SUCCESS. HANDLER_REDORSIGN_FAIL is only handed to getDataSuccess.
 */
package app.net;

import android.os.Handler;

import model.ReplyResponse;

import http.ResponseInfo;

import callback.RequestCallback;

import com.lidroid.xutils.exception.HttpException;

import util.MessageSender;

/**
 * 对回复留言的处理回调
 */
class ReplyHandlerCallback extends
		 RequestCallback<String> {
	private final Handler	handler;

	ReplyHandlerCallback(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_REDORSIGN_FAIL)) {
			ReplyResponse info = ApiClient.gson.fromJson(responseInfo.result, ReplyResponse.class);
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_REDORSIGN_SUCCESS, info.response);
		}
	}

	/**
	 * The handler gets no message on a transport failure.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {

	}

}
