/*
 * Request callback that turns a finished string response into a Handler message. A successful body
 * is parsed into ApiResponse and its response field is sent with HANDLER_DRAWINDEXNEW_SUCCESS,
 * while a transport failure sends HANDLER_DRAWINDEXNEW_FAIL.
 */
package app.net;

import android.os.Handler;

import http.ResponseInfo;
import callback.RequestCallback;
import model.ApiResponse;
import util.MessageSender;

import com.lidroid.xutils.exception.HttpException;

/**
 * 解析json响应，并通过Handler发送结果
 * 
 */
class StringResponseCallback extends RequestCallback<String> {
	private final Handler handler;

	StringResponseCallback(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		// Parsing and sending happen only when ApiClient.getDataSuccess returns true; on false
		// this method sends nothing itself.
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_DRAWINDEXNEW_FAIL)) {
			ApiResponse apiResponse = ApiClient.gson.fromJson(
					responseInfo.result, ApiResponse.class);
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_DRAWINDEXNEW_SUCCESS, apiResponse.response);

		}

	}

	@Override
	public void onFailure(HttpException error, String msg) {
		// The fail code is sent with no payload.
		MessageSender.sendMessage(handler, HandlerCodes.HANDLER_DRAWINDEXNEW_FAIL);
	}

}
