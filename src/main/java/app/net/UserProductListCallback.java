/*
 * Sends a PRODUCT_LIST reply to the Handler. ApiClient.getDataSuccess screens the raw body with
 * the failure code, and an accepted body is parsed into ApiResponse, whose response field goes
 * with the success code.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.ApiResponse;
import util.MessageSender;

class UserProductListCallback extends RequestCallback<String> {
	private final Handler handler;

	UserProductListCallback(final Handler handler) {
		this.handler = handler;
	}

	/**
	 * Nothing is sent on failure.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {

	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_PRODUCT_LIST_FAIL)) {
			ApiResponse response = ApiClient.gson.fromJson(responseInfo.result, ApiResponse.class);
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_PRODUCT_LIST_SUCCESS,
					response.response);
		}
	}
}
