/*
 * Checks a string reply with ApiClient.getDataSuccess against HANDLER_RECHARGE_FAIL. Only when the
 * check passes is the body parsed as PaymentInfoResponse and its response field posted to the
 * handler under HANDLER_RECHARGE_SUCCESS.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import model.PaymentInfoResponse;
import http.ResponseInfo;
import callback.RequestCallback;
import util.MessageSender;

class  ActivityResponseCallback extends RequestCallback<String> {
    private final Handler handler;
    ActivityResponseCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        boolean result = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_RECHARGE_FAIL);
        if (result){
            // The body is parsed only after the helper has accepted it, so a rejected reply never
            // reaches the model class.
            PaymentInfoResponse mResponse = ApiClient.gson.fromJson(responseInfo.result,PaymentInfoResponse.class);
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_RECHARGE_SUCCESS, mResponse.response);
        }

    }

    @Override
    public void onFailure(HttpException error, String msg) {

    }
}
