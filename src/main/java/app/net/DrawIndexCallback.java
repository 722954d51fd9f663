/*
 * Reports a PRODUCT_LIST reply to a Handler and, when built with showDialog true, dismisses
 * ApiClient's dialog before any result is sent. On success an accepted body is parsed into
 * ApiResponse and its response field is forwarded; on failure the literal code 1110 is sent.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.ApiResponse;
import util.MessageSender;

class DrawIndexCallback extends RequestCallback<String> {
	/**
	 * When false, neither callback calls ApiClient.dismissDialog.
	 */
	private final boolean showDialog;
	private final Handler handler;

	DrawIndexCallback(boolean show, final Handler handler) {
		showDialog = show;
		this.handler = handler;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		if (showDialog) {
			ApiClient.dismissDialog();
		}
		MessageSender.sendMessage(handler, 1110);
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		if (showDialog) {
			ApiClient.dismissDialog();
		}
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_PRODUCT_LIST_FAIL)) {
			ApiResponse response = ApiClient.gson.fromJson(responseInfo.result, ApiResponse.class);
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_PRODUCT_LIST_SUCCESS,
					response.response);
		}
	}
}
