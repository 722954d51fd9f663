package app.net;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.UserInfoResponse;

/**
 * Reports to a RequestCallback listener rather than a Handler. A null listener makes every outcome silent.
 */
class ListenerCallback extends RequestCallback<String> {
	private final app.net.RequestCallback listener;

	ListenerCallback(app.net.RequestCallback listener) {
		this.listener = listener;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		if (listener != null) {
			listener.onFailure(msg);
		}
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		// This one-argument check takes no handler. When it fails, the listener hears onFailure
		// with the raw result.
		if (ApiClient.getDataSuccess(responseInfo.result)) {
			UserInfoResponse response = ApiClient.gson.fromJson(responseInfo.result, UserInfoResponse.class);
			if (listener != null) {
				listener.onSuccess(response);
			}
		} else if (listener != null) {
			listener.onFailure(responseInfo.result);
		}
	}

}
