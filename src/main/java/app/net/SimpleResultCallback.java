/*
 * Posts HANDLER_ALLCIRCLE_SUCCESS with no payload once getDataSuccess accepts the body. A
 * transport error posts HANDLER_ALLCIRCLE_FAIL, and the body is never parsed.
 */
package app.net;

import android.os.Handler;

import http.ResponseInfo;

import callback.RequestCallback;

import com.lidroid.xutils.exception.HttpException;

import util.MessageSender;

/**
 * 简单结果回调类
 */
class SimpleResultCallback extends
		 RequestCallback<String> {
	private final Handler	handler;

	SimpleResultCallback(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		// getDataSuccess is given HANDLER_ALLCIRCLE_FAIL and the handler; only a true result leads
		// to the success message.
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_ALLCIRCLE_FAIL)) {
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_ALLCIRCLE_SUCCESS);
		}
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		MessageSender.sendMessage(handler, HandlerCodes.HANDLER_ALLCIRCLE_FAIL);
	}

}
