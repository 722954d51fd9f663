/*
 * Sends a bare RELEASE success message when ApiClient.getDataSuccess accepts the reply. A
 * transport failure only prints its message to standard output and tells the Handler nothing.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import util.MessageSender;

class ReleaseCallback extends RequestCallback<String> {
	private final Handler handler;

	ReleaseCallback(final Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		System.out.println(msg);

	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		// No payload is sent: the body is only screened, never parsed.
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_RELEASE_FAIL)) {
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_RELEASE_SUCCESS);
		}
	}

}
