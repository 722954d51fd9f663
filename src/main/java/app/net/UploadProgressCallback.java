/*
 * Reports an upload to the handler without parsing any reply data. onSuccess asks
 * ApiClient.getDataSuccess to check the body and posts a bare 1077 if it passes. onFailure posts a
 * bare 1078. onLoading turns each byte-count update into a whole percent and posts it on 1079.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import util.MessageSender;

/**
 * Reports the upload result on 1077/1078 and progress on 1079 as a whole percent.
 */
class UploadProgressCallback extends RequestCallback<String> {

    private final Handler handler;

    UploadProgressCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        MessageSender.sendMessage(handler, HandlerCodes.HANDLER_UPLOADIMAGE_FAIL);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        boolean isSuccess = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_UPLOADIMAGE_FAIL);
        if (isSuccess) {
            // Only the success code goes out; the reply body is not passed to the handler.
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_UPLOADIMAGE_SUCCESS);
        }
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
        // The parent's onLoading runs before the percent is worked out and posted.
        super.onLoading(total, current, isUploading);
        // Multiplying before dividing keeps the percent: 512 of 2048 gives 51200 / 2048 = 25.
        // total must be above zero.
        int percent = (int) ((current * 100) / total);
        MessageSender.sendMessage(handler, HandlerCodes.HANDLER_UPLOADIMAGE_PROGRESS, percent);
    }
}
