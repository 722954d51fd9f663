package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.ProductResponse;
import util.MessageSender;

class CaseListCallback extends RequestCallback<String> {
	private final Handler handler;

	CaseListCallback(final Handler handler) {
		this.handler = handler;
	}

	/**
	 * Transport failures are dropped, so the handler gets no message.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {

	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		// The body is parsed as ProductResponse only after the check with 1103 passes. Its response
		// field is sent as 1102.
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_CASELIST_FAIL)) {
			ProductResponse response = ApiClient.gson.fromJson(responseInfo.result, ProductResponse.class);
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_CASELIST_SUCCESS,
					response.response);
		}
	}
}
