/*
 * Delivers group information to a listener. An accepted body is parsed into GroupInfoResponse, and
 * the whole parsed object, not a nested response field, is passed to onSuccess. A rejected body or
 * an HTTP failure calls onFailure(null). Results are dropped when the listener is null.
 */
package app.net;

import callback.RequestCallback;
import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import response.GroupInfoResponse;
import util.LogUtil;

class QqGroupCallback extends RequestCallback<String>
    {
        private final app.net.RequestCallback listener;

        QqGroupCallback(app.net.RequestCallback listener)
        {
            this.listener = listener;
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo)
        {

            LogUtil.i("QQ群号码:" + responseInfo.result.toString());
            if (ApiClient.getDataSuccess(responseInfo.result))
            {
                GroupInfoResponse response = ApiClient.gson.fromJson(responseInfo.result, GroupInfoResponse.class);

                if (listener != null)
                {
                    // The listener receives the wrapper itself and must read its fields, not an
                    // already unwrapped payload.
                    listener.onSuccess(response);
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
