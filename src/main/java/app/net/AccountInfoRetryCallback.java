/*
 * Uses the same check-then-parse flow as AccountInfoCallback and the same AccountResponse model.
 * The failure and success codes are the integer literals 1172 and 1171 instead of named
 * HandlerCodes constants.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import model.AccountResponse;
import http.ResponseInfo;
import callback.RequestCallback;
import util.MessageSender;

class  AccountInfoRetryCallback extends RequestCallback<String> {
    private final Handler handler;
    AccountInfoRetryCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // The literal here takes the same place as the HandlerCodes failure constant in the
        // sibling callbacks.
        boolean result = ApiClient.getDataSuccess(handler, responseInfo.result, 1172);
        if (result){
            AccountResponse mResponse = ApiClient.gson.fromJson(responseInfo.result,AccountResponse.class);
            MessageSender.sendMessage(handler, 1171, mResponse.response);
        }

    }

    @Override
    public void onFailure(HttpException error, String msg) {

    }
}
