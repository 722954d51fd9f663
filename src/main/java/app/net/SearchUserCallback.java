/*
 * Passes a USER reply to the Handler. After ApiClient.getDataSuccess accepts the raw body, it is
 * parsed into WorkListResponse, the type FansListCallback and AttentionListCallback also use, and
 * its response field is sent.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.WorkListResponse;
import util.MessageSender;

class SearchUserCallback extends RequestCallback<String> {
	private final Handler handler;

	SearchUserCallback(final Handler handler) {
		this.handler = handler;
	}

	/**
	 * Failures send nothing.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {

	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_USER_FAIL)) {
			WorkListResponse response = ApiClient.gson.fromJson(responseInfo.result, WorkListResponse.class);
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_USER_SUCCESS,
					response.response);
		}
	}
}
