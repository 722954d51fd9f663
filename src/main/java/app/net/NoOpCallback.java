/*
 * Receives a request's success and failure callbacks and does nothing with either, reading neither
 * body nor error.
 */
package app.net;

import callback.RequestCallback;
import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;

class NoOpCallback extends RequestCallback<String>
    {

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo)
        {

        }

        @Override
        public void onFailure(HttpException error, String msg)
        {

        }

    }
