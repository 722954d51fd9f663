/*
 * Reports a drawing submission to the handler. ApiClient.getDataSuccess checks the body with the
 * submit-draw fail code, and a true result posts the success code with no payload.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import util.MessageSender;

class DrawSubmitCallback extends RequestCallback<String> {

    private final Handler handler;

    DrawSubmitCallback(Handler handler) {
        this.handler = handler;
    }

    /**
     * Empty, so a transport error produces no handler message at all.
     */
    @Override
    public void onFailure(HttpException error, String msg) {
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        boolean isSuccess = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_SUBMITDRAW_FAIL);
        if (isSuccess) {
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_SUBMITDRAW_SUCCESS);
        }
    }
}
