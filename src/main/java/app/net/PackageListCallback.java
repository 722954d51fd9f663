/*
 * Forwards a PACKAGE_LIST reply. Once ApiClient.getDataSuccess accepts the raw body, Gson builds a
 * ListDataResponse, and its response field is sent with the success code to the Handler given at
 * construction.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.ListDataResponse;
import util.MessageSender;

class PackageListCallback extends RequestCallback<String> {
	private final Handler handler;

	PackageListCallback(final Handler handler) {
		this.handler = handler;
	}

	/**
	 * Transport failures send no message.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {

	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_PACKAGE_LIST_FAIL)) {
			ListDataResponse response = ApiClient.gson.fromJson(responseInfo.result, ListDataResponse.class);
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_PACKAGE_LIST_SUCCESS,
					response.response);
		}
	}
}
