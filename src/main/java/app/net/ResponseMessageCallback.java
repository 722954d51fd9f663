/*
 * Checks a string reply against HANDLER_MY_WALLETLOG_FAIL, then parses it as WalletResponse and
 * posts its response under HANDLER_MY_WALLETLOG_SUCCESS.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import model.WalletResponse;
import http.ResponseInfo;
import callback.RequestCallback;
import util.MessageSender;

class  ResponseMessageCallback extends RequestCallback<String> {
    private final Handler handler;
    ResponseMessageCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        boolean result = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_MY_WALLETLOG_FAIL);
        if (result){
            // This uses the same WalletResponse model as WalletInfoCallback; the two differ only
            // in the codes they pass and post.
            WalletResponse walletResponse = ApiClient.gson.fromJson(responseInfo.result,WalletResponse.class);
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_MY_WALLETLOG_SUCCESS, walletResponse.response);
        }

    }

    @Override
    public void onFailure(HttpException error, String msg) {

    }
}
