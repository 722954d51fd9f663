/*
 * Loads the user's orders for the handler. A transport error posts the order-list fail code. A
 * received body is logged in full, then checked by ApiClient.getDataSuccess with that same code. A
 * passing body is parsed into a MyOrdersResponse, and its response field is posted with the
 * order-list success code.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import model.MyOrdersResponse;
import util.LogUtil;
import util.MessageSender;

/**
 * 获取我的订单
 */
class MyOrdersCallback extends RequestCallback<String> {

    private final Handler handler;

    MyOrdersCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        MessageSender.sendMessage(handler, HandlerCodes.HANDLER_ORDER_LIST_FAIL);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // The body is logged before the check, so failed replies also appear in the log.
        LogUtil.i("我的订单:>>"+responseInfo.result.toString());
        boolean isSuccess = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_ORDER_LIST_FAIL);
        if (isSuccess) {
            // Only the response field is forwarded; the rest of the parsed object is dropped here.
            MyOrdersResponse data = ApiClient.gson.fromJson(responseInfo.result, MyOrdersResponse.class);
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_ORDER_LIST_SUCCESS, data.response);
        }
    }
}
