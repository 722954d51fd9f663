/*
 * Reports a circle edit to the handler as a bare numeric code. Code 1140 is posted on a transport
 * error and is passed to ApiClient.getDataSuccess as the fail code. Code 1139 is posted only when
 * that check returns true.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import util.MessageSender;

/**
 * Sends the same codes as CircleCreateCallback, so the handler cannot tell the two apart.
 */
class CircleEditCallback extends RequestCallback<String> {

    private final Handler handler;

    CircleEditCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // This is a literal rather than a HandlerCodes constant, so it has to be kept in step by
        // hand with whatever the handler switches on.
        MessageSender.sendMessage(handler, 1140);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        boolean isSuccess = ApiClient.getDataSuccess(handler, responseInfo.result, 1140);
        if (isSuccess) {
            MessageSender.sendMessage(handler, 1139);
        }
    }
}
