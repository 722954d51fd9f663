/*
 * Parses an accepted reply into a RewardResponse and posts its response field under the
 * product-type success code. ApiClient.getDataSuccess decides acceptance using the product-type
 * fail code.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import model.RewardResponse;
import util.MessageSender;

class RewardCallback extends RequestCallback<String> {

    private final Handler handler;

    RewardCallback(Handler handler) {
        this.handler = handler;
    }

    /**
     * Empty: a transport error sends no message, so only replies that arrive are reported.
     */
    @Override
    public void onFailure(HttpException error, String msg) {
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        boolean isSuccess = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_PRODUCTTYPE_FAIL);
        if (isSuccess) {
            // Only the response field travels with the message.
            RewardResponse data = ApiClient.gson.fromJson(responseInfo.result, RewardResponse.class);
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_PRODUCTTYPE_SUCCESS, data.response);
        }
    }
}
