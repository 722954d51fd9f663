/*
 * Handles the reply for opening a privilege. The raw body is logged, and an accepted body is
 * parsed into PayParamsResult, with the whole object passed to onSuccess. A rejected body or a
 * transport error calls onFailure(null). No dialog is dismissed here.
 */
package app.net;

import callback.RequestCallback;
import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import result.PayParamsResult;
import util.LogUtil;

class VipPrivilegeCallback extends RequestCallback<String>
    {
        private final app.net.RequestCallback listener;

        VipPrivilegeCallback(app.net.RequestCallback listener)
        {
            this.listener = listener;
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo)
        {
            LogUtil.i("开通特权:" + responseInfo.result.toString());
            if (ApiClient.getDataSuccess(responseInfo.result))
            {
                PayParamsResult response = ApiClient.gson.fromJson(responseInfo.result, PayParamsResult.class);
                if (listener != null)
                {
                    // The parsed wrapper itself is delivered, not an inner response field, so the
                    // listener reads its values from PayParamsResult directly.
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
