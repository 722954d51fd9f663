/*
 * Parses accepted responses as RewardListResponse and posts their response field with
 * HANDLER_CIRCLEINDEX_SUCCESS. Transport failures post HANDLER_CIRCLEINDEX_FAIL.
 */
package app.net;

import android.os.Handler;

import model.RewardListResponse;

import http.ResponseInfo;

import callback.RequestCallback;

import com.lidroid.xutils.exception.HttpException;

import util.MessageSender;

/**
 * 加载器回调
 */
class LoadCallback extends
		RequestCallback<String> {
	private final Handler	handler;

	LoadCallback(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		// A rejected body sends nothing from this method; getDataSuccess is given the FAIL code
		// together with the handler.
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_CIRCLEINDEX_FAIL)) {
			RewardListResponse info = ApiClient.gson.fromJson(responseInfo.result, RewardListResponse.class);
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_CIRCLEINDEX_SUCCESS, info.response);
		}
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		MessageSender.sendMessage(handler, HandlerCodes.HANDLER_CIRCLEINDEX_FAIL);
	}

}
