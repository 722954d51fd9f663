/*
 * Handles the reply to deleting one of the user's own posts. It dismisses the shared dialog, logs,
 * and maps the result onto the listener: onSuccess("") when the body is accepted, and
 * onFailure(null) otherwise, including on HTTP failure.
 */
package app.net;

import callback.RequestCallback;
import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import util.LogUtil;

class DeleteMyDonateCallback extends RequestCallback<String>
    {
        private final app.net.RequestCallback listener;

        DeleteMyDonateCallback(app.net.RequestCallback listener)
        {
            this.listener = listener;
        }

        @Override
        public void onFailure(HttpException error, String msg)
        {
            LogUtil.i("删除我的悬赏求p error:" + msg);
            ApiClient.dismissDialog();
            if (listener != null) listener.onFailure(null);
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo)
        {
            ApiClient.dismissDialog();
            LogUtil.i("删除 myps:" + responseInfo.result.toString());
            // Success carries only an empty string, so callers get nothing back about the deleted
            // item.
            if (ApiClient.getDataSuccess(responseInfo.result))
            {
                if (listener != null) listener.onSuccess("");
            }
            else if (listener != null) listener.onFailure(null);
        }

    }
