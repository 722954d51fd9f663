/*
 * Reports whether adding or editing an address succeeded: onSuccess("") when
 * ApiClient.getDataSuccess accepts the body, and onFailure(null) when it rejects it or the HTTP
 * call fails. No dialog is dismissed in either callback.
 */
package app.net;

import callback.RequestCallback;
import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import util.LogUtil;

class SaveAddressCallback extends RequestCallback<String>
    {
        private final app.net.RequestCallback listener;

        SaveAddressCallback(app.net.RequestCallback listener)
        {
            this.listener = listener;
        }

        @Override
        public void onFailure(HttpException error, String msg)
        {
            // Only the message string is logged; the listener gets a null argument and no error
            // detail.
            LogUtil.i("添加或修改收货地址失败结果:" + msg);
            if (listener != null) listener.onFailure(null);
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo)
        {
            LogUtil.i("添加或修改收货地址结果:" + responseInfo.result.toString());
            if (ApiClient.getDataSuccess(responseInfo.result))
            {
                if (listener != null) listener.onSuccess("");
            }
            else if (listener != null) listener.onFailure(null);
        }
    }
