/*
 * Turns an accepted reply into a DOWNIMAGE success message with no payload.
 * ApiClient.getDataSuccess decides from the raw body and is also given the DOWNIMAGE failure code.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import util.MessageSender;

class DownProductCallback extends RequestCallback<String> {
	private final Handler handler;

	DownProductCallback(final Handler handler) {
		this.handler = handler;
	}

	/**
	 * No-op on failure.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {

	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_DOWNIMAGE_FAIL)) {
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_DOWNIMAGE_SUCCESS);
		}
	}

}
