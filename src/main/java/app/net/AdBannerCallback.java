/*
 * Handles the banner-index HTTP response and reports it to a Handler. When
 * ApiClient.getDataSuccess accepts the body, it is parsed as BannerIndexResponse and sent as
 * HANDLER_BANNERINDEX_SUCCESS. With type "start" the raw JSON string is sent instead of the parsed
 * response field. Transport failures send HANDLER_BANNERINDEX_FAIL with no payload.
 */
package app.net;

import android.os.Handler;

import model.BannerIndexResponse;

import http.ResponseInfo;

import callback.RequestCallback;

import com.lidroid.xutils.exception.HttpException;

import util.LogUtil;
import util.MessageSender;

/**
 * 广告banner回调类
 */
class AdBannerCallback extends RequestCallback<String> {

	private final Handler	handler;
	/** 请求类型，为 start 时直接发送原始结果 */
	private final String	type;

	AdBannerCallback(Handler handler, String type) {
		this.handler = handler;
		this.type = type;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		LogUtil.i("广告 banner："+responseInfo.result.toString());
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_BANNERINDEX_FAIL)) {
			BannerIndexResponse info = ApiClient.gson.fromJson(responseInfo.result, BannerIndexResponse.class);
			// type must not be null, since equals is called on it; any value other than "start"
			// sends info.response.
			if (type.equals("start")) {
				MessageSender.sendMessage(handler, HandlerCodes.HANDLER_BANNERINDEX_SUCCESS, responseInfo.result);
			} else {
				MessageSender.sendMessage(handler, HandlerCodes.HANDLER_BANNERINDEX_SUCCESS, info.response);
			}
		}
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		MessageSender.sendMessage(handler, HandlerCodes.HANDLER_BANNERINDEX_FAIL);
	}

}
