/*
 * Posts HANDLER_PICKUP_SUCCESS to the Handler when ApiClient.getDataSuccess accepts the body, and
 * HANDLER_PICKUP_FAIL when the HTTP call fails. Neither message carries data, and the body is not
 * parsed.
 */
package app.net;

import android.os.Handler;

import callback.RequestCallback;
import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import util.MessageSender;

class StatusHandlerCallback extends RequestCallback<String>
    {
        private final Handler handler;

        StatusHandlerCallback(Handler handler)
        {
            this.handler = handler;
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo)
        {
            // The check receives the handler and the FAIL code; on a false return, this method
            // sends nothing further.
            if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_PICKUP_FAIL))
            {
                MessageSender.sendMessage(handler, HandlerCodes.HANDLER_PICKUP_SUCCESS);
            }
        }

        @Override
        public void onFailure(HttpException error, String msg)
        {
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_PICKUP_FAIL);
        }

    }
