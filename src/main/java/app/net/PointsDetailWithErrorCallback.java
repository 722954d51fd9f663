/*
 * Delivers points detail with both failure paths reported under the source-list fail code: a
 * transport error, and the code passed to ApiClient.getDataSuccess. An accepted body is parsed
 * into a PointsDetailResponse, and its response field is posted with the source-list success code.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import model.PointsDetailResponse;
import util.MessageSender;

class PointsDetailWithErrorCallback extends RequestCallback<String> {

    private final Handler handler;

    PointsDetailWithErrorCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // The error path posts a message, so the handler is told about transport failures as well
        // as accepted replies.
        MessageSender.sendMessage(handler, HandlerCodes.HANDLER_SRCLIST_FAIL);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        boolean isSuccess = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_SRCLIST_FAIL);
        if (isSuccess) {
            // Parsing runs only after the check passes.
            PointsDetailResponse data = ApiClient.gson.fromJson(responseInfo.result, PointsDetailResponse.class);
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_SRCLIST_SUCCESS, data.response);
        }
    }
}
