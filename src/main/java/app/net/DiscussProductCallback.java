/*
 * Signals acceptance of a request with a bare message. After ApiClient.getDataSuccess returns true
 * for the raw body, the DISCUSS_PRODUCT success code is sent without any payload or parsing.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import util.MessageSender;

class DiscussProductCallback extends RequestCallback<String> {
	private final Handler handler;

	DiscussProductCallback(final Handler handler) {
		this.handler = handler;
	}

	/**
	 * A failed request sends nothing.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {

	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_DISCUSS_PRODUCT_FAIL)) {
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_DISCUSS_PRODUCT_SUCCESS);
		}
	}

}
