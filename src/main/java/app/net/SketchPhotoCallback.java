/*
 * Loads sketch photos under the commodity-list codes while an ApiClient dialog is showing. Both
 * outcomes close the dialog first. A transport error posts the fail code. A reply is logged and
 * checked by ApiClient.getDataSuccess with that code, and an accepted body is parsed into a
 * SketchPhotoResponse whose response field goes out with the success code.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import model.SketchPhotoResponse;
import util.LogUtil;
import util.MessageSender;

/**
 * 手绘照片
 */
class SketchPhotoCallback extends RequestCallback<String> {

    private final Handler handler;

    SketchPhotoCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // The dialog is dismissed before messaging, so it closes on transport errors too.
        ApiClient.dismissDialog();
        MessageSender.sendMessage(handler, HandlerCodes.HANDLER_COMMODITYLIST_FAIL);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // The dialog closes ahead of the check, so a rejected reply still clears it.
        ApiClient.dismissDialog();
        LogUtil.i("手绘照片:"+ responseInfo.result.toString());
        boolean isSuccess = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_COMMODITYLIST_FAIL);
        if (isSuccess) {
            SketchPhotoResponse data = ApiClient.gson.fromJson(responseInfo.result, SketchPhotoResponse.class);
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_COMMODITYLIST_SUCCESS, data.response);
        }
    }
}
