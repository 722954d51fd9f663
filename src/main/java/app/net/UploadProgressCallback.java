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
        MessageSender.sendMessage(handler, 1078);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        boolean isSuccess = ApiClient.getDataSuccess(handler, responseInfo.result, 1078);
        if (isSuccess) {
            MessageSender.sendMessage(handler, 1077);
        }
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
        super.onLoading(total, current, isUploading);
        // Multiplying before dividing keeps the percent: 512 of 2048 gives 51200 / 2048 = 25.
        // total must be above zero.
        int percent = (int) ((current * 100) / total);
        MessageSender.sendMessage(handler, 1079, percent);
    }
}
