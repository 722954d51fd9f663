/*
 * Parses accepted load-more responses as FavoriteBountyResponse and posts their response field
 * with HANDLER_DEMANDPINDEX_SUCCESS. Transport failures post HANDLER_DEMANDPINDEX_FAIL.
 */
package app.net;

import android.os.Handler;

import model.FavoriteBountyResponse;

import http.ResponseInfo;

import callback.RequestCallback;

import com.lidroid.xutils.exception.HttpException;

import util.MessageSender;

/**
 * 加载更多的回调
 */
class LoadListCallback extends RequestCallback<String> {
	private final Handler	handler;

	LoadListCallback(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		// Nothing is parsed or sent from here unless getDataSuccess returns true.
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_DEMANDPINDEX_FAIL)) {
			FavoriteBountyResponse info = ApiClient.gson.fromJson(responseInfo.result, FavoriteBountyResponse.class);
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_DEMANDPINDEX_SUCCESS, info.response);
		}
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		MessageSender.sendMessage(handler, HandlerCodes.HANDLER_DEMANDPINDEX_FAIL);
	}
}
