/*
 * Parses an accepted reply into a ProductResponse and posts its response field under the
 * package-resources success code. Acceptance is decided by ApiClient.getDataSuccess, which is
 * given the package-resources fail code.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import model.ProductResponse;
import util.MessageSender;

class DeviceListCallback extends RequestCallback<String> {

    private final Handler handler;

    DeviceListCallback(Handler handler) {
        this.handler = handler;
    }

    /**
     * Empty: a transport error posts nothing, so a waiting screen receives no message for it.
     */
    @Override
    public void onFailure(HttpException error, String msg) {
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        boolean isSuccess = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_PACKAGE_RESOURCES_FAIL);
        if (isSuccess) {
            // Only the response field goes to the handler, not the whole parsed object.
            ProductResponse data = ApiClient.gson.fromJson(responseInfo.result, ProductResponse.class);
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_PACKAGE_RESOURCES_SUCCESS, data.response);
        }
    }
}
