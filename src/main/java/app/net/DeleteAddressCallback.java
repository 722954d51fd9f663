/*
 * Completes an address-delete request. It first closes the shared progress dialog through
 * ApiClient.dismissDialog, then reports to the listener: onSuccess with an empty string when
 * ApiClient.getDataSuccess accepts the body, and onFailure(null) for a rejected body or a
 * transport error. No data from the body reaches the listener.
 */
package app.net;

import callback.RequestCallback;
import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import util.LogUtil;

class DeleteAddressCallback extends RequestCallback<String>
    {
        private final app.net.RequestCallback listener;

        DeleteAddressCallback(app.net.RequestCallback listener)
        {
            this.listener = listener;
        }

        @Override
        public void onFailure(HttpException error, String msg)
        {
            LogUtil.i("删除收货地址 error:" + msg);
            ApiClient.dismissDialog();
            if (listener != null) listener.onFailure(null);
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo)
        {
            // The dialog is closed before the body is inspected, so it is dismissed on both
            // accepted and rejected replies.
            ApiClient.dismissDialog();
            LogUtil.i("删除收货地址:" + responseInfo.result.toString());
            if (ApiClient.getDataSuccess(responseInfo.result))
            {
                if (listener != null) listener.onSuccess("");
            }
            else if (listener != null) listener.onFailure(null);
        }
    }
