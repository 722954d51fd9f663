/*
 * Passes a request's reply to a Handler. When ApiClient.getDataSuccess accepts the body, gson
 * parses it into PayOrderDetailResponse and its response field is sent with
 * HANDLER_LASTACCOUNT_SUCCESS. A failed HTTP call sends HANDLER_LASTACCOUNT_FAIL with no payload.
 */
package app.net;

import android.os.Handler;

import callback.RequestCallback;
import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import model.PayOrderDetailResponse;
import util.MessageSender;

class PayOrderDetailCallback extends RequestCallback<String>
    {
        private final Handler handler;

        PayOrderDetailCallback(Handler handler)
        {
            this.handler = handler;
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo)
        {
            // HANDLER_LASTACCOUNT_FAIL goes to the success check together with the handler; when
            // the check returns false, no success message is sent from here.
            if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_LASTACCOUNT_FAIL))
            {
                PayOrderDetailResponse response = ApiClient.gson.fromJson(responseInfo.result, PayOrderDetailResponse.class);
                MessageSender.sendMessage(handler, HandlerCodes.HANDLER_LASTACCOUNT_SUCCESS, response.response);
            }
        }

        @Override
        public void onFailure(HttpException error, String msg)
        {
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_LASTACCOUNT_FAIL);
        }

    }
