package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import model.PersonalCenterResponse;
import util.MessageSender;

/**
 * Posts the personal center result to the handler. Transport failures are ignored, so no message
 * reaches the handler for them.
 */
class PersonalCenterCallback extends RequestCallback<String> {

    private final Handler handler;

    PersonalCenterCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // The body is checked with 1066. 1065 and the parsed response are sent only when that
        // check passes.
        boolean isSuccess = ApiHelper.getDataSuccess(handler, responseInfo.result, 1066);
        if (isSuccess) {
            PersonalCenterResponse data = ApiHelper.gson.fromJson(responseInfo.result, PersonalCenterResponse.class);
            MessageSender.sendMessage(handler, 1065, data.response);
        }
    }
}
