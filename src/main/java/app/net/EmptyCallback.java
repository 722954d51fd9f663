/*
 * Accepts a request's response and any transport error and does nothing with either, so callers
 * that need a callback can pass one without side effects.
 */
package app.net;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;

/**
	 * 空的 Callback
	 * 
	 */
	class EmptyCallback extends RequestCallback<String> {

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {


		}

		@Override
		public void onFailure(HttpException error, String msg) {

		}

	};
