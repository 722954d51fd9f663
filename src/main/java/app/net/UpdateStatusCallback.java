/*
 * Reports an UPDATESTATUS request. A transport failure sends the failure code with nothing
 * attached, and a reply accepted by ApiClient.getDataSuccess is parsed into WorkDetailResponse so
 * its response field can travel with the success code.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.WorkDetailResponse;
import util.MessageSender;

class UpdateStatusCallback extends RequestCallback<String> {
	private final Handler handler;

	UpdateStatusCallback(final Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		// The error and msg are not forwarded.
		MessageSender.sendMessage(handler, HandlerCodes.HANDLER_UPDATESTATUS_FAIL);
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_UPDATESTATUS_FAIL)) {
			WorkDetailResponse response = ApiClient.gson.fromJson(responseInfo.result, WorkDetailResponse.class);
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_UPDATESTATUS_SUCCESS,
					response.response);
		}
	}
}
