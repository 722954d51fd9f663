/*
 * Reports the result of an invite request to a listener after closing the shared dialog. The
 * listener gets onSuccess("") when ApiClient.getDataSuccess accepts the body, and onFailure(null)
 * when it rejects the body or the HTTP call fails. The error message from a failed call is only
 * logged.
 */
package app.net;

import callback.RequestCallback;
import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import util.LogUtil;

class InviteCallback extends RequestCallback<String>
    {
        private final app.net.RequestCallback listener;

        InviteCallback(app.net.RequestCallback listener)
        {
            this.listener = listener;
        }

        @Override
        public void onFailure(HttpException error, String msg)
        {
            LogUtil.i("一键邀请 error:" + msg);
            ApiClient.dismissDialog();
            if (listener != null) listener.onFailure(null);
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo)
        {
            // The dialog is closed first on both paths, so it is dismissed before any listener
            // code runs.
            ApiClient.dismissDialog();
            LogUtil.i("一键邀请:" + responseInfo.result.toString());
            if (ApiClient.getDataSuccess(responseInfo.result))
            {
                if (listener != null) listener.onSuccess("");
            }
            else if (listener != null) listener.onFailure(null);
        }
    }
