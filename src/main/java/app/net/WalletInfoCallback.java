/*
 * Logs the raw reply, then checks it with ApiClient.getDataSuccess against HANDLER_MY_WALLET_FAIL.
 * An accepted body is parsed as WalletResponse and its response posted under
 * HANDLER_MY_WALLET_SUCCESS.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import model.WalletResponse;
import http.ResponseInfo;
import callback.RequestCallback;
import util.LogUtil;
import util.MessageSender;

/**
 * 钱包返回数据
 */
class  WalletInfoCallback extends RequestCallback<String> {
    private final Handler handler;
    WalletInfoCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // The log runs before the check, so rejected bodies are logged too; a null result would
        // throw here before the helper sees it.
        LogUtil.i("我到钱包 :>>" + responseInfo.result.toString());
        boolean result = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_MY_WALLET_FAIL);
        if (result){
            WalletResponse mResponse = ApiClient.gson.fromJson(responseInfo.result,WalletResponse.class);
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_MY_WALLET_SUCCESS, mResponse.response);
        }

    }

    @Override
    public void onFailure(HttpException error, String msg) {

    }
}
