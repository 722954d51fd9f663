/*
 * Turns the reply to a bounty detail request into one handler message. A transport error posts the
 * product-list fail code. A reply body is first logged, then checked by ApiClient.getDataSuccess
 * with that same fail code. Only when the check passes is the body parsed by ApiClient.gson into a
 * BountyDetailResponse, whose response field is posted with the success code.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import model.BountyDetailResponse;
import util.LogUtil;
import util.MessageSender;

/**
 * 悬赏求P详情页
 *
 */
class BountyDetailCallback extends RequestCallback<String> {

    /**
     * Target for every message this callback sends; it is fixed at construction.
     */
    private final Handler handler;

    BountyDetailCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        MessageSender.sendMessage(handler, HandlerCodes.HANDLER_PSPRODUCTLIST_FAIL);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        LogUtil.i("悬赏求p详情：", responseInfo.result.toString());
        // Logs the URL from ApiUrls.getPsProduct next to the body logged just above, so the two
        // can be matched in the log.
        LogUtil.i("Url:>>"+ ApiUrls.getPsProduct());
        boolean isSuccess = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_PSPRODUCTLIST_FAIL);
        if (isSuccess) {
            BountyDetailResponse data = ApiClient.gson.fromJson(responseInfo.result, BountyDetailResponse.class);
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_PSPRODUCTLIST_SUCCESS, data.response);
        }
    }
}
