/*
 * Delivers privilege data to a listener. The raw body is logged, and the progress dialog is closed
 * only if the caller set showDialog. An accepted body is parsed into MyPrivilegeResponse, whose
 * response field goes to onSuccess. A rejected body or a transport error yields onFailure(null).
 */
package app.net;

import callback.RequestCallback;
import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import model.MyPrivilegeResponse;
import util.LogUtil;

class MyPrivilegeCallback extends RequestCallback<String>
    {
        private final app.net.RequestCallback listener;
        /**
         * Controls both dismissDialog calls; pass true only when a dialog was opened for this
         * request.
         */
        private final boolean showDialog;

        MyPrivilegeCallback(boolean showDialog, app.net.RequestCallback listener)
        {
            this.showDialog = showDialog;
            this.listener = listener;
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo)
        {
            LogUtil.i("我的特权:" + responseInfo.result.toString());
            if (showDialog)
            {
                ApiClient.dismissDialog();
            }
            // Gson is asked to parse only after ApiClient.getDataSuccess accepts the raw string,
            // so bodies the check rejects are never mapped onto MyPrivilegeResponse.
            if (ApiClient.getDataSuccess(responseInfo.result))
            {
                MyPrivilegeResponse response = ApiClient.gson.fromJson(responseInfo.result, MyPrivilegeResponse.class);

                if (listener != null)
                    listener.onSuccess(response.response);
            }
            else if (listener != null) listener.onFailure(null);
        }

        @Override
        public void onFailure(HttpException error, String msg)
        {
            if (showDialog)
            {
                ApiClient.dismissDialog();
            }

            if (listener != null) listener.onFailure(null);
        }

    }
