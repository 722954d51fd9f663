/*
 * Logs each raw reply, then screens it with ApiClient.getDataSuccess under the HOTLABER failure
 * code. An accepted body is parsed into TagResponse, and its response field is sent with the
 * success code.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.TagResponse;
import util.LogUtil;
import util.MessageSender;

class HotLabelCallback extends RequestCallback<String> {
	private final Handler handler;

	HotLabelCallback(final Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onFailure(HttpException error, String msg) {

	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		// Logged before the check, so rejected bodies are logged too.
		LogUtil.i("我的标签:"+responseInfo.result.toString());
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_HOTLABER_FAIL)) {
			TagResponse response = ApiClient.gson.fromJson(responseInfo.result, TagResponse.class);
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_HOTLABER_SUCCESS,
					response.response);
		}
	}
}
