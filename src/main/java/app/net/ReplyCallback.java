/*
 * Relays an accepted reply as HANDLER_DAYTASKLIST_SUCCESS, carrying the response field of a
 * SimpleResponse parsed from it, and a transport error as HANDLER_DAYTASKLIST_FAIL. Both go to the
 * Handler given at construction.
 */
package app.net;

import android.os.Handler;

import callback.RequestCallback;
import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import model.SimpleResponse;
import util.MessageSender;

class ReplyCallback extends RequestCallback<String>
    {
        private final Handler handler;

        ReplyCallback(Handler handler)
        {
            this.handler = handler;
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo)
        {
            // The success check gets the handler and the FAIL code; a false result ends the method
            // without a message from here.
            if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_DAYTASKLIST_FAIL))
            {
                SimpleResponse response = ApiClient.gson.fromJson(responseInfo.result, SimpleResponse.class);

                MessageSender.sendMessage(handler, HandlerCodes.HANDLER_DAYTASKLIST_SUCCESS, response.response);
            }
        }

        @Override
        public void onFailure(HttpException error, String msg)
        {
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_DAYTASKLIST_FAIL);
        }

    }
