package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import model.VersionResponse;
import http.ResponseInfo;
import callback.RequestCallback;
import util.MessageSender;

class VersionInfoCallback extends RequestCallback<String> {
    private final Handler handler;
    VersionInfoCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        boolean result = ApiClient.getDataSuccess(handler, responseInfo.result, 1022);
        if (result){
            VersionResponse versionResponse = ApiClient.gson.fromJson(responseInfo.result,VersionResponse.class);
            MessageSender.sendMessage(handler, 1021, versionResponse.response);
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {

    }
}
