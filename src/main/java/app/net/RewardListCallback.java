/*
 * Delivers the full reward list to an app.net.RequestCallback listener instead of a Handler. The
 * dialog is dismissed first when showDialog is set. An accepted body goes to listener.onSuccess as
 * the parsed FavoriteBountyResponse.response. A rejected body gives onFailure with an empty
 * message, and a transport error passes its message. A null listener is allowed and simply
 * receives nothing.
 */
package app.net;

import model.FavoriteBountyResponse;

import http.ResponseInfo;

import callback.RequestCallback;

import com.lidroid.xutils.exception.HttpException;

import util.LogUtil;

/**
 * 获取悬赏回调类 ，支持监听
 */
class RewardListCallback extends
		RequestCallback<String> {
	private final boolean								showDialog;
	/**
	 * Written fully qualified because the superclass imported from the callback package has the
	 * same simple name.
	 */
	private final app.net.RequestCallback	listener;

	RewardListCallback(boolean showDialog, app.net.RequestCallback listener) {
		this.showDialog = showDialog;
		this.listener = listener;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		if (showDialog) {
			ApiClient.dismissDialog();
		}
		if (listener != null) {
			listener.onFailure(msg);
		}
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		LogUtil.i("获取全部的悬赏求p:" + responseInfo.result.toString());
		if (showDialog) {
			ApiClient.dismissDialog();
		}
		// Uses the one-argument getDataSuccess, which takes no handler, so the outcome reaches
		// only the listener.
		if (ApiClient.getDataSuccess(responseInfo.result)) {
			FavoriteBountyResponse info = ApiClient.gson.fromJson(responseInfo.result, FavoriteBountyResponse.class);
			if (listener != null) {
				listener.onSuccess(info.response);
			}
		} else {
			if (listener != null) {
				listener.onFailure("");
			}
		}
	}

}
