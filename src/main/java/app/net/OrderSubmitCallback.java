/*
 * Reports an order submission to a Handler. A failure is logged and sent with the CUSTOMSUBMIT
 * failure code. A reply accepted by ApiClient.getDataSuccess is parsed into PayOrderInfoResponse,
 * and only the accountBuyId inside its response field becomes the payload.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.PayOrderInfoResponse;
import util.LogUtil;
import util.MessageSender;

class OrderSubmitCallback extends RequestCallback<String> {
	private final Handler handler;

	OrderSubmitCallback(final Handler handler) {
		this.handler = handler;
	}

	/**
	 * Shares 1104 and 1106 with WorkSubmitCallback. The dialog is dismissed on both
	 * paths, before any result is reported.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {
		LogUtil.i("提交订单:" + msg);
		ApiClient.dismissDialog();
		MessageSender.sendMessage(handler, HandlerCodes.HANDLER_CUSTOMSUBMIT_FAIL);
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		ApiClient.dismissDialog();
		LogUtil.i("提交订单:" + responseInfo.result.toString());
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_CUSTOMSUBMIT_FAIL)) {
			PayOrderInfoResponse response = ApiClient.gson.fromJson(responseInfo.result, PayOrderInfoResponse.class);
			// The payload is one nested field, reached through response.response, rather than the
			// whole response object.
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_CUSTOMSUBMIT_SUCCESS,
					response.response.accountBuyId);
		}
	}

}
