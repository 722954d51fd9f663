/*
 * Discards both outcomes of a request, so neither the reply nor the failure reaches any Handler or
 * listener.
 */
package app.net;

import http.ResponseInfo;

import callback.RequestCallback;

import com.lidroid.xutils.exception.HttpException;

/**
 * 不做任何处理的空回调
 */
class ReceiveRedCallback extends RequestCallback<String> {

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {

	}

	@Override
	public void onFailure(HttpException error, String msg) {

	}
}
