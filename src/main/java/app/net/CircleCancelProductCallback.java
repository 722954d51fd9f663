/*
 * Reports the result of cancelling a circle product as a payload-free code. A transport error
 * posts the cancel-product fail code, and ApiClient.getDataSuccess receives that same code along
 * with the reply body. A true result from the check posts the cancel-product success code.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import util.MessageSender;

class CircleCancelProductCallback extends RequestCallback<String> {

    private final Handler handler;

    CircleCancelProductCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        MessageSender.sendMessage(handler, HandlerCodes.HANDLER_CIRCLE_CANCELPRO_FAIL);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // The success code is posted only when the check returns true; a false result sends
        // nothing further from here.
        boolean isSuccess = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_CIRCLE_CANCELPRO_FAIL);
        if (isSuccess) {
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_CIRCLE_CANCELPRO_SUCCESS);
        }
    }
}
