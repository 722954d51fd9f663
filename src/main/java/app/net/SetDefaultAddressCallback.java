/*
 * Handles the reply to setting a default address and returns the resulting address. After closing
 * the shared dialog, an accepted body is read with org.json to pull out its "response" member as a
 * string, which gson then parses into ReceiveAddress for onSuccess. A JSONException while reading
 * the body or that member is printed and turned into onFailure(null).
 */
package app.net;

import callback.RequestCallback;
import com.lidroid.xutils.exception.HttpException;

import org.json.JSONException;
import org.json.JSONObject;

import entity.ReceiveAddress;
import http.ResponseInfo;
import util.LogUtil;

class SetDefaultAddressCallback extends RequestCallback<String>
    {
        private final app.net.RequestCallback listener;

        SetDefaultAddressCallback(app.net.RequestCallback listener)
        {
            this.listener = listener;
        }

        @Override
        public void onFailure(HttpException error, String msg)
        {
            LogUtil.i("设置默认收货地址 error:" + msg);
            ApiClient.dismissDialog();
            if (listener != null) listener.onFailure(null);
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo)
        {
            ApiClient.dismissDialog();
            LogUtil.i("设置默认收货地址:" + responseInfo.result.toString());
            if (ApiClient.getDataSuccess(responseInfo.result))
            {
                try
                {
                    // This is a two-step parse: the body is read as JSON only to extract the
                    // "response" member, which gson then maps onto ReceiveAddress directly.
                    JSONObject json = new JSONObject(String.valueOf(responseInfo.result));
                    // Throws JSONException when the member is absent; the catch below reports that
                    // as a failure.
                    String data = json.getString("response");
                    ReceiveAddress address = ApiClient.gson.fromJson(data, ReceiveAddress.class);
                    if (listener != null)
                        listener.onSuccess(address);
                }
                catch (JSONException e)
                {
                    // After the stack trace is printed, the listener is still told of the failure,
                    // so every accepted body ends in exactly one listener call when the listener
                    // is set.
                    e.printStackTrace();
                    if (listener != null) listener.onFailure(null);
                }
            }
            else if (listener != null) listener.onFailure(null);
        }
    }
