/*
 * Turns a request's HTTP reply into Handler messages. A body that ApiClient.getDataSuccess accepts
 * is parsed with ApiClient.gson into ClaimRewardResponse, and its response field is posted under
 * HANDLER_QUERYBALANCE_SUCCESS. A transport failure posts HANDLER_QUERYBALANCE_FAIL with no
 * payload.
 */
package app.net;

import android.os.Handler;

import callback.RequestCallback;
import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import model.ClaimRewardResponse;
import util.MessageSender;

class ClaimRewardCallback extends RequestCallback<String>
    {
        /**
         * Receives every outcome message from this callback; it goes unchanged to both
         * MessageSender and the success check.
         */
        private final Handler handler;

        ClaimRewardCallback(Handler handler)
        {
            this.handler = handler;
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo)
        {
            // The handler and the FAIL code are handed to ApiClient.getDataSuccess, and parsing
            // runs only when it returns true, so this method itself sends no SUCCESS message for a
            // rejected body.
            if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_QUERYBALANCE_FAIL))
            {
                ClaimRewardResponse response = ApiClient.gson.fromJson(responseInfo.result, ClaimRewardResponse.class);
                MessageSender.sendMessage(handler, HandlerCodes.HANDLER_QUERYBALANCE_SUCCESS, response.response);
            }
        }

        @Override
        public void onFailure(HttpException error, String msg)
        {
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_QUERYBALANCE_FAIL);
        }

    }
