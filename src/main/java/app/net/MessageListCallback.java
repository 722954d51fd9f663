/*
 * Delivers a list fetched with the circle-product codes. A transport error posts the fail code. A
 * body accepted by ApiClient.getDataSuccess is parsed into the generic ApiResponse, and only that
 * object's response field is posted with the success code.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import model.ApiResponse;
import http.ResponseInfo;
import callback.RequestCallback;
import util.MessageSender;

class MessageListCallback extends RequestCallback<String> {

    private final Handler handler;

    MessageListCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        MessageSender.sendMessage(handler, HandlerCodes.HANDLER_CIRCLE_PRODUCT_FAIL);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        boolean isSuccess = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_CIRCLE_PRODUCT_FAIL);
        if (isSuccess) {
            // The generic ApiResponse is used here, so the response field reaching the handler has
            // whatever type that class declares.
            ApiResponse data = ApiClient.gson.fromJson(responseInfo.result, ApiResponse.class);
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_CIRCLE_PRODUCT_SUCCESS, data.response);
        }
    }
}
