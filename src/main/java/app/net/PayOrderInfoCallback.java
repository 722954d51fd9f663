/*
 * Logs the raw reply, then parses an accepted body into PayOrderInfoResponse and sends its
 * response field to the Handler as HANDLER_ORDERDETAIL_SUCCESS. A transport failure sends
 * HANDLER_ORDERDETAIL_FAIL. No dialog is touched here.
 */
package app.net;

import android.os.Handler;

import callback.RequestCallback;
import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import model.PayOrderInfoResponse;
import util.LogUtil;
import util.MessageSender;

class PayOrderInfoCallback extends RequestCallback<String>
    {
        private final Handler handler;

        PayOrderInfoCallback(Handler handler)
        {
            this.handler = handler;
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo)
        {
            LogUtil.i("获取支付订单信息Response:" + responseInfo.result.toString());
            // The success check also receives the handler and the FAIL code; only a true result
            // leads to parsing.
            if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_ORDERDETAIL_FAIL))
            {
                PayOrderInfoResponse response = ApiClient.gson.fromJson(responseInfo.result, PayOrderInfoResponse.class);
                MessageSender.sendMessage(handler, HandlerCodes.HANDLER_ORDERDETAIL_SUCCESS, response.response);
            }
        }

        @Override
        public void onFailure(HttpException error, String msg)
        {
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_ORDERDETAIL_FAIL);
        }

    }
