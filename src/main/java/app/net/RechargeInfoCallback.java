/*
 * Fetches recharge info and reports it under the circle-detail codes. A transport error posts the
 * fail code. A body that passes ApiClient.getDataSuccess is parsed into a RechargeInfoResponse,
 * and its response field is sent with the success code.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import model.RechargeInfoResponse;
import util.MessageSender;

class RechargeInfoCallback extends RequestCallback<String> {

    private final Handler handler;

    RechargeInfoCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // The circle-detail fail code is used here rather than a recharge-specific one, so the
        // handler must expect this code.
        MessageSender.sendMessage(handler, HandlerCodes.HANDLER_CIRCLE_DETAIL_FAIL);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        boolean isSuccess = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_CIRCLE_DETAIL_FAIL);
        if (isSuccess) {
            // Parsed only after the check returns true.
            RechargeInfoResponse data = ApiClient.gson.fromJson(responseInfo.result, RechargeInfoResponse.class);
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_CIRCLE_DETAIL_SUCCESS, data.response);
        }
    }
}
