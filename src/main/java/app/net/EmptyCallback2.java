package app.net;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;

/**
 * Both outcomes are discarded. Nothing is parsed or reported.
 */
class EmptyCallback2 extends RequestCallback<String> {
	EmptyCallback2() {
	}

	@Override
	public void onFailure(HttpException error, String msg) {

	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {

	}

}
