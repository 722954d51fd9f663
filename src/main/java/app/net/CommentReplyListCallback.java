/*
 * Delivers a reply to the Handler under the TWOCOMMENTLIST codes. ApiClient.getDataSuccess judges
 * the raw body, and on true the body is parsed into BannerResponse and its response field becomes
 * the payload.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.BannerResponse;
import util.MessageSender;

class CommentReplyListCallback extends RequestCallback<String> {
	private final Handler handler;

	CommentReplyListCallback(final Handler handler) {
		this.handler = handler;
	}

	/**
	 * Nothing is sent when the request itself fails.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {

	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_TWOCOMMENTLIST_FAIL)) {
			BannerResponse response = ApiClient.gson.fromJson(responseInfo.result, BannerResponse.class);
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_TWOCOMMENTLIST_SUCCESS,
					response.response);
		}
	}
}
