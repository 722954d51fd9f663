/*
 * Checks a string reply against HANDLER_FEEDTYPE_FAIL through ApiClient.getDataSuccess. Only an
 * accepted body is parsed as ItemResponse, and its response field is posted to the handler under
 * HANDLER_FEEDTYPE_SUCCESS.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import model.ItemResponse;
import http.ResponseInfo;
import callback.RequestCallback;
import util.MessageSender;

class VersionInfoCallback extends RequestCallback<String> {
    private final Handler handler;
    VersionInfoCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        boolean result = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_FEEDTYPE_FAIL);
        if (result){
            // The local name says version, but the body is read as ItemResponse.
            ItemResponse versionResponse = ApiClient.gson.fromJson(responseInfo.result,ItemResponse.class);
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_FEEDTYPE_SUCCESS, versionResponse.response);
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {

    }
}
