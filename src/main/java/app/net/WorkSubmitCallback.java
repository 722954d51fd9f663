/*
 * Reports a work submission with the CUSTOMSUBMIT codes. A transport failure is logged and sent
 * with the failure code, and each reply is logged before ApiClient.getDataSuccess screens it.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.DownloadUrlResponse;
import util.LogUtil;
import util.MessageSender;

class WorkSubmitCallback extends RequestCallback<String> {
	private final Handler handler;

	WorkSubmitCallback(final Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		LogUtil.i("作品提交失败>>:" + msg);
		// Neither path in this class calls ApiClient.dismissDialog, unlike OrderSubmitCallback.
		MessageSender.sendMessage(handler, HandlerCodes.HANDLER_CUSTOMSUBMIT_FAIL);
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		LogUtil.i("作品提交>>:" + responseInfo.result.toString());
		// Only an accepted reply is parsed as DownloadUrlResponse and sent as 1104.
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_CUSTOMSUBMIT_FAIL)) {
			DownloadUrlResponse response = ApiClient.gson.fromJson(responseInfo.result, DownloadUrlResponse.class);
			// The whole response field is sent, while OrderSubmitCallback sends one nested field
			// under the same code.
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_CUSTOMSUBMIT_SUCCESS,
					response.response);
		}
	}

}
