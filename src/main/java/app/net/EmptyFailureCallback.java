/*
 * A request callback whose success and failure handlers both do nothing, so the reply body and any
 * error are dropped.
 */
package app.net;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;

class EmptyFailureCallback extends RequestCallback<String> {
    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
    }

    @Override
    public void onFailure(HttpException error, String msg) {
    }
}
