/*
 * Logs the raw body and, when ApiClient.getDataSuccess accepts it, parses it into
 * PrivilegeResponse and passes that object's response field to the listener's onSuccess. A
 * rejected body returns without calling the listener, and a transport error is only logged.
 */
package app.net;

import callback.RequestCallback;
import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import response.PrivilegeResponse;
import util.LogUtil;

class SpecialDonateCheckCallback extends RequestCallback<String>
    {
        private final app.net.RequestCallback listener;

        SpecialDonateCheckCallback(app.net.RequestCallback listener)
        {
            this.listener = listener;
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo)
        {
            LogUtil.i("获取是否 是专属悬赏:" + responseInfo.result.toString());
            if (ApiClient.getDataSuccess(responseInfo.result))
            {
                PrivilegeResponse response = ApiClient.gson.fromJson(responseInfo.result, PrivilegeResponse.class);
                if (listener != null)
                {
                    listener.onSuccess(response.response);
                }
            }
        }

        @Override
        public void onFailure(HttpException error, String msg)
        {
            // The listener is never told of transport errors; this path only writes
            // error.toString() to the log.
            LogUtil.i("获取是否 是专属悬赏:" + error.toString());
        }
    }
