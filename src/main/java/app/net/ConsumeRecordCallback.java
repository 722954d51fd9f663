/*
 * Turns the consume record reply into handler messages. onSuccess lets ApiClient.getDataSuccess
 * check the body, and only a body it accepts is parsed with the shared gson into
 * ConsumeRecordResponse, whose response field is posted on 1141. onFailure covers requests that
 * never return a body and posts 1142 without data.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import model.ConsumeRecordResponse;
import util.MessageSender;

/**
 * Parses ConsumeRecordResponse, as ConsumeRecordListCallback does, but reports on 1141/1142
 * instead of 1149/1150.
 */
class ConsumeRecordCallback extends RequestCallback<String> {

    /**
     * Every message from this callback goes to this handler, which is fixed at construction.
     */
    private final Handler handler;

    ConsumeRecordCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        MessageSender.sendMessage(handler, HandlerCodes.HANDLER_CIRCLE_LIST_FAIL);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // 1141 and the parsed data are sent only after the check with 1142 passes.
        boolean isSuccess = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_CIRCLE_LIST_FAIL);
        if (isSuccess) {
            ConsumeRecordResponse data = ApiClient.gson.fromJson(responseInfo.result, ConsumeRecordResponse.class);
            // Only the inner response field is sent, not the whole parsed object.
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_CIRCLE_LIST_SUCCESS, data.response);
        }
    }
}
