package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import util.MessageSender;

/**
 * Success-only callback with no payload: 1151 on a passing check, 1152 on a transport failure.
 */
class SimpleSuccessCallback1151 extends RequestCallback<String> {

    private final Handler handler;

    SimpleSuccessCallback1151(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        MessageSender.sendMessage(handler, 1152);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // 1152 is also the code passed to getDataSuccess.
        boolean isSuccess = ApiClient.getDataSuccess(handler, responseInfo.result, 1152);
        if (isSuccess) {
            MessageSender.sendMessage(handler, 1151);
        }
    }
}
