/*
 * Reports the result of the request for the user's own edited photos. When showDialog is set, the
 * ApiClient progress dialog is dismissed first. An accepted body is parsed as
 * FavoriteBountyResponse and its response field is sent as message 1185. A transport failure is
 * logged and sends message 1186, the same code given to getDataSuccess.
 */
package app.net;

import android.os.Handler;

import model.FavoriteBountyResponse;

import http.ResponseInfo;

import callback.RequestCallback;

import com.lidroid.xutils.exception.HttpException;

import util.LogUtil;
import util.MessageSender;

/**
 * 我p的图
 */
class MyPhotoCallback extends
		RequestCallback<String> {
	private final boolean	showDialog;
	private final Handler	handler;

	MyPhotoCallback(boolean showDialog, Handler handler) {
		this.showDialog = showDialog;
		this.handler = handler;

	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		// The dialog is dismissed before the body check, so it closes whether or not the data is
		// accepted.
		if (showDialog) {
			ApiClient.dismissDialog();
		}
		LogUtil.i("我p的图 info" + responseInfo.result.toString());
		if (ApiClient.getDataSuccess(handler, responseInfo.result, 1186)) {
			FavoriteBountyResponse info = ApiClient.gson.fromJson(responseInfo.result, FavoriteBountyResponse.class);
			MessageSender.sendMessage(handler, 1185, info.response);
		}
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		if (showDialog) {
			ApiClient.dismissDialog();
		}
		LogUtil.i("我p的图 info error:" + msg);
		MessageSender.sendMessage(handler, 1186);
	}

}
