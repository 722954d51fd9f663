/*
 * Maps the consume record list reply onto handler messages. In onSuccess the body first goes
 * through ApiClient.getDataSuccess with 1150, and only an accepted body is parsed with the shared
 * gson and has its response field posted on 1149. In onFailure, which has no body to check, a bare
 * 1150 is posted.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import model.ConsumeRecordResponse;
import util.MessageSender;

/**
 * Parses ConsumeRecordResponse, as ConsumeRecordCallback does, but reports on 1149/1150 instead of
 * 1141/1142.
 */
class ConsumeRecordListCallback extends RequestCallback<String> {

    /**
     * All results, good or bad, are sent through this one handler.
     */
    private final Handler handler;

    ConsumeRecordListCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        MessageSender.sendMessage(handler, HandlerCodes.HANDLER_CIRCLE_SEARCH_FAIL);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // 1149 and the parsed list are sent only after the check with 1150 passes.
        boolean isSuccess = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_CIRCLE_SEARCH_FAIL);
        if (isSuccess) {
            ConsumeRecordResponse data = ApiClient.gson.fromJson(responseInfo.result, ConsumeRecordResponse.class);
            // The handler gets the response field alone, not the full ConsumeRecordResponse.
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_CIRCLE_SEARCH_SUCCESS, data.response);
        }
    }
}
