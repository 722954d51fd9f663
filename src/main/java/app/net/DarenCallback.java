/*
 * Logs the raw reply, then reports to an app.net.RequestCallback listener. A body accepted by
 * ApiClient.getDataSuccess is parsed into AuthorListResponse, and its response field goes to
 * onSuccess. A rejected body or a transport error both call onFailure(null). When the listener is
 * null, nothing is delivered.
 */
package app.net;

import callback.RequestCallback;
import com.hh.loseface.content.AuthorListResponse;
import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import util.LogUtil;

class DarenCallback extends RequestCallback<String>
    {
        /**
         * The listener type comes from this package, not the base class that has the same simple
         * name; every call on it is guarded against null.
         */
        private final app.net.RequestCallback listener;

        DarenCallback(app.net.RequestCallback listener)
        {
            this.listener = listener;
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo)
        {
            // responseInfo.result is dereferenced here, before any check, so a null body throws
            // before the success test runs.
            LogUtil.i(" 达人:" + responseInfo.result.toString());
            if (ApiClient.getDataSuccess(responseInfo.result))
            {
                AuthorListResponse response = ApiClient.gson.fromJson(responseInfo.result, AuthorListResponse.class);
                if (listener != null)
                {
                    listener.onSuccess(response.response);
                }
            }
            else if (listener != null)
            {
                listener.onFailure(null);
            }
        }

        @Override
        public void onFailure(HttpException error, String msg)
        {
            if (listener != null)
            {
                listener.onFailure(null);
            }
        }
    }
