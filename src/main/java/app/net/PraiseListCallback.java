package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.UserListResponse;
import util.MessageSender;

class PraiseListCallback extends RequestCallback<String> {
	private final Handler handler;

	PraiseListCallback(final Handler handler) {
		this.handler = handler;
	}

	/**
	 * Transport failures are dropped, so the handler gets no message.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {

	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		if (ApiClient.getDataSuccess(handler, responseInfo.result, 1093)) {
			UserListResponse res = ApiClient.gson.fromJson(responseInfo.result, UserListResponse.class);
			// Only the userList field is forwarded, not the whole response object. The codes 1092
			// and 1093 are shared with AttentionListCallback.
			MessageSender.sendMessage(handler, 1092,
					res.response.userList);
		}
	}

}
