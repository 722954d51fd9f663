/*
 * Turns the home-feed response into a Handler message. Accepted bodies are logged, parsed into
 * HomeFeedResponse, and their response field is sent as HANDLER_COLOUREDINDEX_SUCCESS. Transport
 * failures send HANDLER_COLOUREDINDEX_FAIL.
 */
package app.net;

import android.os.Handler;

import model.HomeFeedResponse;

import http.ResponseInfo;

import callback.RequestCallback;

import com.lidroid.xutils.exception.HttpException;

import util.LogUtil;
import util.MessageSender;

/**
 *  首页玩彩绘回调
 */
class HomeFeedCallback extends
		RequestCallback<String> {
	private final Handler	handler;

	HomeFeedCallback(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		// getDataSuccess receives the handler and the FAIL code; the success message goes out only
		// when it returns true.
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_COLOUREDINDEX_FAIL)) {
			LogUtil.i("首页玩彩绘:", responseInfo.result.toString());
			HomeFeedResponse info = ApiClient.gson.fromJson(responseInfo.result, HomeFeedResponse.class);
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_COLOUREDINDEX_SUCCESS, info.response);
		}
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		MessageSender.sendMessage(handler, HandlerCodes.HANDLER_COLOUREDINDEX_FAIL);
	}

}
