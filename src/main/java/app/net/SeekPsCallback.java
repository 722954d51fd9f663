/*
 * Reports a bounty post to the handler as a bare code. ApiClient.getDataSuccess checks the body
 * with the seek-ps fail code, and a true result posts the success code without a payload.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import util.MessageSender;

class SeekPsCallback extends RequestCallback<String> {

    private final Handler handler;

    SeekPsCallback(Handler handler) {
        this.handler = handler;
    }

    /**
     * Empty, so a transport error posts nothing and the handler gets no message for it.
     */
    @Override
    public void onFailure(HttpException error, String msg) {
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        boolean isSuccess = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_SEEKPS_FAIL);
        if (isSuccess) {
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_SEEKPS_SUCCESS);
        }
    }
}
