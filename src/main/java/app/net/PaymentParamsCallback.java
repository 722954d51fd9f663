/*
 * Reports a payment request's result to a listener. On success it closes the shared dialog, logs
 * the body, and checks it with ApiClient.getDataSuccess. An accepted body yields onSuccess(null)
 * for free or balance payments, and onSuccess with PaymentInfoResponse.response for any other
 * method. A rejected body or a transport failure gives onFailure(null).
 */
package app.net;

import callback.RequestCallback;
import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import model.PaymentInfoResponse;
import util.AppConstants;
import util.LogUtil;

class PaymentParamsCallback extends RequestCallback<String>
    {
        private final app.net.RequestCallback listener;
        private final int payType;

        PaymentParamsCallback(int payType, app.net.RequestCallback listener)
        {
            this.payType = payType;
            this.listener = listener;
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo)
        {
            ApiClient.dismissDialog();
            LogUtil.i("开通特权 支付参数:" + responseInfo.result.toString());
            if (ApiClient.getDataSuccess(responseInfo.result))
            {
                // Here onSuccess receives null. For example, payType == PayMethod.free reaches the
                // listener without touching gson, so listener code must accept a null argument on
                // success.
                if (payType == AppConstants.PayMethod.free || payType == AppConstants.PayMethod.balance)
                {
                    if (listener != null)
                        listener.onSuccess(null);
                }
                else {
                    PaymentInfoResponse response = ApiClient.gson.fromJson(responseInfo.result, PaymentInfoResponse.class);
                    if (listener != null)
                        listener.onSuccess(response.response);
                }
            }
            else if (listener != null) listener.onFailure(null);
        }

        @Override
        public void onFailure(HttpException error, String msg)
        {
            // The dialog is closed before the listener is told, on this failure path just as on
            // the success path.
            ApiClient.dismissDialog();
            if (listener != null) listener.onFailure(null);
            LogUtil.i("获取 参数 失败:" + msg);
        }
    }
