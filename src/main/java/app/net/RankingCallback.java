/*
 * Loads ranking data while an ApiClient dialog is showing, and closes that dialog on both outcomes
 * before anything else. A transport error posts the rank-list fail code. A reply is logged and
 * checked by ApiClient.getDataSuccess with that code, and an accepted body is parsed into a
 * RankingResponse whose response field goes out with the success code.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import model.RankingResponse;
import util.LogUtil;
import util.MessageSender;

/**
 * 获取 排行  信息
 */
class RankingCallback extends RequestCallback<String> {

    private final Handler handler;

    RankingCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // The dismiss comes first, so the dialog does not stay open after a failed request.
        ApiClient.dismissDialog();
        MessageSender.sendMessage(handler, HandlerCodes.HANDLER_RANKLIST_FAIL);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // The dialog closes even if the check below rejects the reply.
        ApiClient.dismissDialog();
        LogUtil.i("排行:"+ responseInfo.result.toString());
        boolean isSuccess = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_RANKLIST_FAIL);
        if (isSuccess) {
            RankingResponse data = ApiClient.gson.fromJson(responseInfo.result, RankingResponse.class);
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_RANKLIST_SUCCESS, data.response);
        }
    }
}
