/*
 * Signals a request's outcome to a Handler without a payload: HANDLER_CONFIRMP_SUCCESS when
 * ApiClient.getDataSuccess accepts the body, and HANDLER_CONFIRMP_FAIL when the HTTP call fails.
 * The body is never parsed.
 */
package app.net;

import android.os.Handler;

import callback.RequestCallback;
import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import util.MessageSender;

class SimpleHandlerCallback extends RequestCallback<String>
    {
        private final Handler handler;

        SimpleHandlerCallback(Handler handler)
        {
            this.handler = handler;
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo)
        {
            // The handler and the FAIL code are also handed to the success check; a false return
            // sends nothing from here.
            if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_CONFIRMP_FAIL))
            {
                MessageSender.sendMessage(handler, HandlerCodes.HANDLER_CONFIRMP_SUCCESS);
            }
        }

        @Override
        public void onFailure(HttpException error, String msg)
        {
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_CONFIRMP_FAIL);
        }

    }
