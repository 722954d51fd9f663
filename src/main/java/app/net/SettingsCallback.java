/*
 * Reports under the pindex-new codes. A transport error posts the fail code. A body accepted by
 * ApiClient.getDataSuccess is parsed into a PointsDetailResponse, the same model used for points
 * detail, and its response field is posted with the success code.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import model.PointsDetailResponse;
import util.MessageSender;

class SettingsCallback extends RequestCallback<String> {

    private final Handler handler;

    SettingsCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // Unlike the callbacks with empty failure methods, this one tells the handler about
        // transport errors.
        MessageSender.sendMessage(handler, HandlerCodes.HANDLER_PS_PINDEXNEW_FAIL);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        boolean isSuccess = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_PS_PINDEXNEW_FAIL);
        if (isSuccess) {
            // The body is parsed with the PointsDetailResponse model, so the payload has that
            // model's response type.
            PointsDetailResponse data = ApiClient.gson.fromJson(responseInfo.result, PointsDetailResponse.class);
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_PS_PINDEXNEW_SUCCESS, data.response);
        }
    }
}
