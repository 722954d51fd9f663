/*
 * Delivers the column list to the handler. A transport error posts the tab-list fail code. A
 * received body is first logged, then checked by ApiClient.getDataSuccess with that same fail
 * code. A passing body is parsed by ApiClient.gson into a ColumnListResponse, and its response
 * field is posted as the message payload with the success code.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import model.ColumnListResponse;
import util.LogUtil;
import util.MessageSender;

/**
 * 栏目 列表
 */
class ColumnListCallback extends RequestCallback<String> {

    private final Handler handler;

    ColumnListCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        MessageSender.sendMessage(handler, HandlerCodes.HANDLER_XSHOWTAB_LIST_FAIL);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // Logging happens before the check, so rejected replies are also visible in the log.
        LogUtil.i("栏目 列表：" + responseInfo.result.toString());
        boolean isSuccess = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_XSHOWTAB_LIST_FAIL);
        if (isSuccess) {
            // The body is parsed only after the check passes.
            ColumnListResponse data = ApiClient.gson.fromJson(responseInfo.result, ColumnListResponse.class);
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_XSHOWTAB_LIST_SUCCESS, data.response);
        }
    }
}
