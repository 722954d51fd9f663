/*
 * Turns the advert-list reply into one Handler message: ApiClient.getDataSuccess checks the
 * envelope, then the shared Gson parses the body and its response field is sent on.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import model.AdvertListResponse;
import util.MessageSender;

/**
 * Sends the adverts on 1165, and 1166 when the request fails.
 */
class AdvirtListCallback extends RequestCallback<String> {

    private final Handler handler;

    AdvirtListCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        MessageSender.sendMessage(handler, HandlerCodes.HANDLER_ADVERT_LIST_FAIL);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // Server error codes arrive under the same fail code as a transport failure, except a
        // malformed envelope, which sends 1000 instead.
        if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_ADVERT_LIST_FAIL)) {
            AdvertListResponse data = ApiClient.gson.fromJson(responseInfo.result, AdvertListResponse.class);
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_ADVERT_LIST_SUCCESS, data.response);
        }
    }
}
