/*
 * Reports the outcome of a payment request to a Handler, with a payload that depends on the
 * payment method. For PayMethod.free or PayMethod.balance, the SUCCESS message carries no object.
 * For any other method, the body is parsed into PaymentInfoResponse and its response field is
 * attached. A transport failure sends HANDLER_GETPAYPARAMETER_FAIL.
 */
package app.net;

import android.os.Handler;

import callback.RequestCallback;
import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import model.PaymentInfoResponse;
import util.AppConstants;
import util.MessageSender;

class PaymentInfoCallback extends RequestCallback<String>
    {
        private final Handler handler;
        /**
         * The payment method chosen by the caller, compared against AppConstants.PayMethod to
         * decide whether the body is parsed.
         */
        private final int payType;

        PaymentInfoCallback(Handler handler, int payType)
        {
            this.handler = handler;
            this.payType = payType;
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo)
        {
            if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_GETPAYPARAMETER_FAIL))
            {
                // Free and balance payments skip gson entirely. For example, a payType equal to
                // PayMethod.balance sends the bare success code, so receivers get no payload for
                // these two methods.
                if (payType == AppConstants.PayMethod.free || payType == AppConstants.PayMethod.balance)
                {
                    MessageSender.sendMessage(handler, HandlerCodes.HANDLER_GETPAYPARAMETER_SUCCESS);
                }
                else {
                    PaymentInfoResponse response = ApiClient.gson.fromJson(responseInfo.result, PaymentInfoResponse.class);
                    MessageSender.sendMessage(handler, HandlerCodes.HANDLER_GETPAYPARAMETER_SUCCESS, response.response);
                }
            }
        }

        @Override
        public void onFailure(HttpException error, String msg)
        {
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_GETPAYPARAMETER_FAIL);
        }

    }
