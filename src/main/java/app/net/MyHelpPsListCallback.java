/*
 * Reports one request's outcome to a Handler. A transport failure sends the fail code, which is
 * also handed to ApiClient.getDataSuccess, and an accepted body is passed on.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import model.FavoriteBountyResponse;
import util.MessageSender;

/**
 * Sends the PS requests the user helped with on 1163, and 1164 when the request fails.
 */
class MyHelpPsListCallback extends RequestCallback<String> {

    private final Handler handler;

    MyHelpPsListCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        MessageSender.sendMessage(handler, HandlerCodes.HANDLER_PS_MYPS_FAIL);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_PS_MYPS_FAIL)) {
            // Parsing waits for the check, so a rejected body is never parsed, and only the
            // response field becomes the message payload.
            FavoriteBountyResponse data = ApiClient.gson.fromJson(responseInfo.result, FavoriteBountyResponse.class);
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_PS_MYPS_SUCCESS, data.response);
        }
    }
}
