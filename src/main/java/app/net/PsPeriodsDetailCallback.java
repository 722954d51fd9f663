/*
 * Forwards one request's result to a Handler. The fail code goes out on a transport failure and is
 * also passed to ApiClient.getDataSuccess, which decides whether the body is parsed and the
 * success message sent.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import model.PointsDetailResponse;
import util.MessageSender;

/**
 * Sends the PS topics of one period on 1161, and 1162 when the request fails.
 */
class PsPeriodsDetailCallback extends RequestCallback<String> {

    private final Handler handler;

    PsPeriodsDetailCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        MessageSender.sendMessage(handler, HandlerCodes.HANDLER_PS_PERIODSDETAIL_FAIL);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_PS_PERIODSDETAIL_FAIL)) {
            // The body is parsed with ApiClient's shared Gson only after the check accepts it, and
            // its response field is the payload.
            PointsDetailResponse data = ApiClient.gson.fromJson(responseInfo.result, PointsDetailResponse.class);
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_PS_PERIODSDETAIL_SUCCESS, data.response);
        }
    }
}
