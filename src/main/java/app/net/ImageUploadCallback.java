/*
 * Reports an image upload to the handler at three points: upload progress as a whole percent, a
 * logged transport error with the upload fail code, and, for a body accepted by
 * ApiClient.getDataSuccess, an ImageUploadResponse whose response field is sent with the success
 * code. The progress messages use a separate code, so the handler can tell them apart from the
 * final result.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import model.ImageUploadResponse;
import util.LogUtil;
import util.MessageSender;

/**
 * 图片上传 回调方法
 *
 */
class ImageUploadCallback extends RequestCallback<String> {

    private final Handler handler;

    ImageUploadCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // The error text is logged before the fail code is posted.
        LogUtil.i("上传图片 error:"+ error.toString());
        MessageSender.sendMessage(handler, HandlerCodes.HANDLER_UPLOADIMAGE_FAIL);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        LogUtil.i("上传图片 success:"+ responseInfo.result.toString());
        boolean isSuccess = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_UPLOADIMAGE_FAIL);
        if (isSuccess) {
            ImageUploadResponse data = ApiClient.gson.fromJson(responseInfo.result, ImageUploadResponse.class);
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_UPLOADIMAGE_SUCCESS, data.response);
        }
    }

    /**
     * Converts byte counts into a percent for the progress bar. The product is taken in long
     * before dividing, which keeps precision, so 512 of 2048 gives 51200 / 2048 = 25. total must
     * be nonzero, because long division by zero throws.
     */
    @Override
    public void onLoading(long total, long current, boolean isUploading) {
        // The superclass handler runs first, and the progress message is posted after it.
        super.onLoading(total, current, isUploading);
        int percent = (int) ((current * 100) / total);
        MessageSender.sendMessage(handler, HandlerCodes.HANDLER_UPLOADIMAGE_PROGRESS, percent);
    }
}
