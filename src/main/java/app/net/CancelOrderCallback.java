/*
 * Reports an order cancellation to the handler as a bare code with no payload. A transport error
 * posts the cancel fail code. Otherwise the body is handed to ApiClient.getDataSuccess along with
 * that same fail code, and only a true result posts the success code.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import util.MessageSender;

class CancelOrderCallback extends RequestCallback<String> {

    private final Handler handler;

    CancelOrderCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        MessageSender.sendMessage(handler, HandlerCodes.HANDLER_CANCEL_ORDER_FAIL);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // Nothing is parsed here: the reply only needs to pass the check, since the success
        // message carries no data.
        boolean isSuccess = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_CANCEL_ORDER_FAIL);
        if (isSuccess) {
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_CANCEL_ORDER_SUCCESS);
        }
    }
}
