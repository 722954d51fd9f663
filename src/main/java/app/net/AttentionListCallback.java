/*
 * Forwards a list reply to a Handler. onSuccess hands the raw body and the failure code to
 * ApiClient.getDataSuccess, and the body is parsed with the shared Gson instance only when that
 * call returns true. onFailure does nothing, so a failed request produces no message.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.WorkListResponse;
import util.MessageSender;

class AttentionListCallback extends RequestCallback<String> {
	private final Handler handler;

	AttentionListCallback(final Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onFailure(HttpException error, String msg) {

	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		// Uses the same 1092 and 1093 as PraiseListCallback. Here the payload is a
		// WorkListResponse response, not a user list.
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_ATTENTIONLIST_FAIL)) {
			WorkListResponse response = ApiClient.gson.fromJson(responseInfo.result, WorkListResponse.class);
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_ATTENTIONLIST_SUCCESS,
					response.response);
		}
	}
}
