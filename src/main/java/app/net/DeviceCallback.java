/*
 * Parses a successful reply into a WorkListResponse and posts its response field under the
 * fans-list success code. Before parsing, the body is checked by ApiClient.getDataSuccess with the
 * fans-list fail code.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import model.WorkListResponse;
import util.MessageSender;

class DeviceCallback extends RequestCallback<String> {

    private final Handler handler;

    DeviceCallback(Handler handler) {
        this.handler = handler;
    }

    /**
     * Empty, so a transport error sends no message and the handler hears about this request only
     * when a reply arrives.
     */
    @Override
    public void onFailure(HttpException error, String msg) {

    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // Parsing happens only after this check returns true.
        boolean isSuccess = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_FANSLIST_FAIL);
        if (isSuccess) {
            WorkListResponse data = ApiClient.gson.fromJson(responseInfo.result, WorkListResponse.class);
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_FANSLIST_SUCCESS, data.response);
        }
    }
}
