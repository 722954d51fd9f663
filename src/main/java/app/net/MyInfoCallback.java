/*
 * Fetches the user's own info and reports it under the message-count codes. A transport error
 * posts the fail code. A body that passes ApiClient.getDataSuccess is parsed into a
 * MyInfoResponse, and its response field becomes the payload of the success message.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import model.MyInfoResponse;
import util.MessageSender;

class MyInfoCallback extends RequestCallback<String> {

    private final Handler handler;

    MyInfoCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        MessageSender.sendMessage(handler, HandlerCodes.HANDLER_MSG_COUNT_FAIL);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        boolean isSuccess = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_MSG_COUNT_FAIL);
        if (isSuccess) {
            // Parsing is skipped when the check fails, so a malformed body that the check rejects
            // is never handed to the parser.
            MyInfoResponse data = ApiClient.gson.fromJson(responseInfo.result, MyInfoResponse.class);
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_MSG_COUNT_SUCCESS, data.response);
        }
    }
}
