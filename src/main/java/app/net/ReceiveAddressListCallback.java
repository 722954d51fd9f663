/*
 * Loads a list of addresses. Both callbacks first call ApiClient.dismissDialog. An accepted body
 * is then parsed into ReceiveAddressListResponse and its response field is handed to onSuccess,
 * while a rejected body or a transport error calls onFailure(null). The raw body and the error
 * message are logged.
 */
package app.net;

import callback.RequestCallback;
import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import model.ReceiveAddressListResponse;
import util.LogUtil;

class ReceiveAddressListCallback extends RequestCallback<String>
    {
        private final app.net.RequestCallback listener;

        ReceiveAddressListCallback(app.net.RequestCallback listener)
        {
            this.listener = listener;
        }

        @Override
        public void onFailure(HttpException error, String msg)
        {
            LogUtil.i("收货地址列表 error:" + msg);
            ApiClient.dismissDialog();

            if (listener != null) listener.onFailure(null);
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo)
        {
            ApiClient.dismissDialog();
            LogUtil.i("收货地址列表:" + responseInfo.result.toString());
            // Parsing is attempted only after ApiClient.getDataSuccess accepts the string, so gson
            // never sees a body the check rejected.
            if (ApiClient.getDataSuccess(responseInfo.result))
            {
                ReceiveAddressListResponse addressList = ApiClient.gson.fromJson(responseInfo.result, ReceiveAddressListResponse.class);
                if (listener != null)
                    listener.onSuccess(addressList.response);
            }
            else if (listener != null) listener.onFailure(null);

        }
    }
