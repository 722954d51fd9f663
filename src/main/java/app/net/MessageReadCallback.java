/*
 * Discards the outcome of a request: both callbacks are empty and no Handler is kept.
 */
package app.net;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;

class MessageReadCallback extends RequestCallback<String> {
	MessageReadCallback() {
	}

	@Override
	public void onFailure(HttpException error, String msg) {

	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {

	}

}
