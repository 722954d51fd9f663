/*
 * Turns a circle follow request's outcome into a message on the given handler: a transport failure
 * sends the follow-fail code, and a received response must pass ApiClient.getDataSuccess before
 * the follow-success code is sent.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import util.MessageSender;

class CircleFollowCallback extends RequestCallback<String> {

    private final Handler handler;

    CircleFollowCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        MessageSender.sendMessage(handler, HandlerCodes.HANDLER_CIRCLE_FOLLOW_FAIL);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        boolean isSuccess = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_CIRCLE_FOLLOW_FAIL);
        // On false nothing more is sent here; getDataSuccess already received the handler and the
        // fail code.
        if (isSuccess) {
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_CIRCLE_FOLLOW_SUCCESS);
        }
    }
}
