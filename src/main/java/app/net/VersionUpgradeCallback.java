/*
 * Checks for an app upgrade. The reply body is logged, then checked by ApiClient.getDataSuccess
 * with the update fail code. An accepted body is parsed into a VersionUpgradeResponse, and its
 * response field is posted with the update success code.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import model.VersionUpgradeResponse;
import util.LogUtil;
import util.MessageSender;

/**
 * 版本升级信息 回调方法
 *
 */
class VersionUpgradeCallback extends RequestCallback<String> {

    private final Handler handler;

    VersionUpgradeCallback(Handler handler) {
        this.handler = handler;
    }

    /**
     * Empty: a transport error during the check posts nothing, so the handler only hears about
     * replies that arrive.
     */
    @Override
    public void onFailure(HttpException error, String msg) {
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // Logged before the check, so every received body shows up in the log.
        LogUtil.i("版本升级信息:"+ responseInfo.result.toString());
        boolean isSuccess = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_UPDATE_FAIL);
        if (isSuccess) {
            // Parsing waits for the check, so a rejected body is never handed to the parser.
            VersionUpgradeResponse data = ApiClient.gson.fromJson(responseInfo.result, VersionUpgradeResponse.class);
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_UPDATE_SUCCESS, data.response);
        }
    }
}
