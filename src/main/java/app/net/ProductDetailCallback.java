/*
 * Fetches product detail while a dialog opened elsewhere through ApiClient is showing. Both
 * outcomes close that dialog first. A transport error then posts the commodity-detail fail code. A
 * reply is logged and checked by ApiClient.getDataSuccess with that code. An accepted body is
 * parsed into a ProductDetailResponse, and its response field is posted with the success code.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import model.ProductDetailResponse;
import util.LogUtil;
import util.MessageSender;

class ProductDetailCallback extends RequestCallback<String> {

    private final Handler handler;

    ProductDetailCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // The dialog is dismissed before the handler is messaged, so it is gone whatever the
        // outcome.
        ApiClient.dismissDialog();
        MessageSender.sendMessage(handler, HandlerCodes.HANDLER_COMMODITYDETAIL_FAIL);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // The dismiss comes before the check, so the dialog also closes when the body is rejected.
        ApiClient.dismissDialog();
        LogUtil.i("获取商品详情:"+ responseInfo.result.toString());
        boolean isSuccess = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_COMMODITYDETAIL_FAIL);
        if (isSuccess) {
            ProductDetailResponse data = ApiClient.gson.fromJson(responseInfo.result, ProductDetailResponse.class);
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_COMMODITYDETAIL_SUCCESS, data.response);
        }
    }
}
