/*
 * Loads tags for a listener. The raw body is logged, and an accepted body is parsed into
 * TagEntity, whose response field is passed to onSuccess. A rejected body or a transport error
 * calls onFailure with an empty string rather than null.
 */
package app.net;

import callback.RequestCallback;
import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import model.TagEntity;
import util.LogUtil;

class TagCallback extends RequestCallback<String>
    {
        private final app.net.RequestCallback listener;

        TagCallback(app.net.RequestCallback listener)
        {
            this.listener = listener;
        }

        @Override
        public void onFailure(HttpException error, String msg)
        {
            LogUtil.i("标签 error:" + error.toString());

            // An empty string, not null, is passed here and in the rejected-body branch, so
            // failures from this class arrive with a non-null argument.
            if (listener != null) listener.onFailure("");
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo)
        {
            LogUtil.i("标签:" + responseInfo.result.toString());
            if (ApiClient.getDataSuccess(responseInfo.result))
            {
                TagEntity response = ApiClient.gson.fromJson(responseInfo.result, TagEntity.class);
                if (listener != null)
                    listener.onSuccess(response.response);
            }
            else if (listener != null) listener.onFailure("");
        }
    }
