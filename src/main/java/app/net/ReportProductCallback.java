/*
 * Reports a request with the REPORTIMAGE codes. A transport failure sends the failure code
 * directly, while a reply goes to ApiClient.getDataSuccess with that same code, and a true result
 * sends the success code without a payload.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import util.MessageSender;

class ReportProductCallback extends RequestCallback<String> {
	private final Handler handler;

	ReportProductCallback(final Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		MessageSender.sendMessage(handler, HandlerCodes.HANDLER_REPORTIMAGE_FAIL);
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_REPORTIMAGE_FAIL)) {
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_REPORTIMAGE_SUCCESS);
		}
	}

}
