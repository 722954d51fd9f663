/*
 * Handles the points detail reply. onSuccess has ApiClient.getDataSuccess check the body; if it
 * passes, the body is parsed with the shared gson into PointsDetailResponse and its response field
 * goes out on 1115.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import model.PointsDetailResponse;
import util.MessageSender;

/**
 * Reports points detail on 1115. Unlike PointsDetailWithErrorCallback, a transport failure here
 * sends nothing.
 */
class PointsDetailCallback extends RequestCallback<String> {

    private final Handler handler;

    PointsDetailCallback(Handler handler) {
        this.handler = handler;
    }

    /**
     * This body is empty, so a request that fails in transport leaves the handler with no message
     * at all.
     */
    @Override
    public void onFailure(HttpException error, String msg) {
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // Parsing and 1115 happen only after getDataSuccess passes with 1116.
        boolean isSuccess = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_SRCLIST_FAIL);
        if (isSuccess) {
            PointsDetailResponse data = ApiClient.gson.fromJson(responseInfo.result, PointsDetailResponse.class);
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_SRCLIST_SUCCESS, data.response);
        }
    }
}
