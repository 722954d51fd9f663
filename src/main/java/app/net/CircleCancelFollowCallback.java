/*
 * Reports a cancel-follow request to the handler as a bare numeric code. Code 1148 is posted on a
 * transport error and is also passed to ApiClient.getDataSuccess as the fail code. Code 1147 is
 * sent only when that check returns true.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import util.MessageSender;

/**
 * Sends the same codes as CircleFollowCallback, so the handler cannot tell the two apart.
 */
class CircleCancelFollowCallback extends RequestCallback<String> {

    private final Handler handler;

    CircleCancelFollowCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // These codes are literals rather than HandlerCodes constants, so a change to those
        // constants does not reach this class.
        MessageSender.sendMessage(handler, 1148);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        boolean isSuccess = ApiClient.getDataSuccess(handler, responseInfo.result, 1148);
        if (isSuccess) {
            MessageSender.sendMessage(handler, 1147);
        }
    }
}
