/*
 * Turns a string reply into a handler message: ApiClient.getDataSuccess checks the body against
 * HANDLER_MY_RED_FAIL first. Only when that returns true is the body parsed as AccountResponse and
 * its response field posted under HANDLER_MY_RED_SUCCESS.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import model.AccountResponse;
import http.ResponseInfo;
import callback.RequestCallback;
import util.MessageSender;

class AccountInfoCallback extends RequestCallback<String> {
    /**
     * Every message this callback posts goes here; it is stored as given, without a null check.
     */
    private final Handler handler;

    AccountInfoCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // The failure code is only handed to the helper; this class never posts it itself.
        boolean result = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_MY_RED_FAIL);
        if (result){
            AccountResponse mResponse = ApiClient.gson.fromJson(responseInfo.result,AccountResponse.class);
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_MY_RED_SUCCESS, mResponse.response);
        }

    }

    @Override
    public void onFailure(HttpException error, String msg) {

    }
}
