/*
 * Turns a string reply into a handler message. A body that passes ApiClient.getDataSuccess is
 * parsed as MessageResponse and its response posted under HANDLER_LABERLIST_SUCCESS. A failed
 * request is also forwarded, under the same HANDLER_LABERLIST_FAIL code handed to the check.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import model.MessageResponse;
import http.ResponseInfo;
import callback.RequestCallback;
import util.MessageSender;

class  MessageForwardCallback extends RequestCallback<String> {
    private final Handler handler;
    MessageForwardCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        boolean result = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_LABERLIST_FAIL);
        if (result){
            MessageResponse  mResponse = ApiClient.gson.fromJson(responseInfo.result,MessageResponse.class);
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_LABERLIST_SUCCESS, mResponse.response);
        }

    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // obtainMessage binds the message to this handler and carries the error text as obj; a
        // null handler would throw here.
        handler.obtainMessage(HandlerCodes.HANDLER_LABERLIST_FAIL, msg).sendToTarget();
    }
}
