/*
 * Relays a request's outcome to a Handler, optionally closing the shared progress dialog first.
 * When showDialog is set, ApiClient.dismissDialog runs on both the success and the failure path.
 * An accepted body is parsed into SimpleResponse and its response field is sent with
 * HANDLER_NEWTASKLIST_SUCCESS. A transport failure sends HANDLER_NEWTASKLIST_FAIL.
 */
package app.net;

import android.os.Handler;

import callback.RequestCallback;
import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import model.SimpleResponse;
import util.MessageSender;

class DialogResponseCallback extends RequestCallback<String>
    {
        private final Handler handler;
        /**
         * Should match whether the caller opened a dialog, because it alone decides whether
         * dismissDialog is called on either path.
         */
        private final boolean showDialog;

        DialogResponseCallback(boolean showDialog, Handler handler)
        {
            this.showDialog = showDialog;
            this.handler = handler;
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo)
        {
            if (showDialog)
            {
                ApiClient.dismissDialog();
            }
            // Parsing is gated by ApiClient.getDataSuccess, which also receives the handler and
            // the FAIL code.
            if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_NEWTASKLIST_FAIL))
            {
                SimpleResponse response = ApiClient.gson.fromJson(responseInfo.result, SimpleResponse.class);

                MessageSender.sendMessage(handler, HandlerCodes.HANDLER_NEWTASKLIST_SUCCESS, response.response);
            }
        }

        @Override
        public void onFailure(HttpException error, String msg)
        {

            if (showDialog)
            {
                ApiClient.dismissDialog();
            }

            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_NEWTASKLIST_FAIL);
        }

    }
