/*
 * Screens a reply with ApiClient.getDataSuccess, parses an accepted body with the shared Gson
 * instance, and sends its response field to the Handler. DrawIndexCallback sends the same
 * PRODUCT_LIST success code, so a handler that receives both cannot tell their replies apart by
 * code alone.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.ApiResponse;
import util.MessageSender;

/**
 * Same codes, parsing and payload as UserProductListCallback. 1057 is sent only after the
 * check with 1058 passes.
 */
class SearchProductCallback extends RequestCallback<String> {
	private final Handler handler;

	SearchProductCallback(Handler handler) {
		super();
		this.handler = handler;
	}

	/**
	 * No message is sent on failure.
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
