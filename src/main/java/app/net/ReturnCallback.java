/*
 * Sends only a code, HANDLER_FEEDBACK_SUCCESS with no payload; the response body itself is never
 * parsed.
 */
package app.net;

import android.os.Handler;

import http.ResponseInfo;

import callback.RequestCallback;

import com.lidroid.xutils.exception.HttpException;

import util.MessageSender;

/**
 * 成功时只发送结果消息，失败时不做处理
 */
class ReturnCallback extends RequestCallback<String> {
	private final Handler	handler;

	ReturnCallback(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		// The success message depends entirely on getDataSuccess returning true.
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_FEEDBACK_FAIL)) {
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_FEEDBACK_SUCCESS);
		}
	}

	@Override
	public void onFailure(HttpException error, String msg) {

	}

}
