/*
 * Handles the reply to publishing a post. The raw reply is logged, and an accepted body is parsed
 * into OrderResultWrapper, whose response field is sent as HANDLER_PRICEPS_SUCCESS. A transport
 * error is logged through error.toString() and then reported as HANDLER_PRICEPS_FAIL.
 */
package app.net;

import android.os.Handler;

import callback.RequestCallback;
import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import model.OrderResultWrapper;
import util.LogUtil;
import util.MessageSender;

class PublishRewardCallback extends RequestCallback<String>
    {
        private final Handler handler;

        PublishRewardCallback(Handler handler)
        {
            this.handler = handler;
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo)
        {
            LogUtil.i("发布悬赏求p:" + responseInfo.result.toString());
            // The handler and HANDLER_PRICEPS_FAIL go to the success check; a false result ends
            // the method here.
            if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_PRICEPS_FAIL))
            {
                OrderResultWrapper orderInfo = ApiClient.gson.fromJson(responseInfo.result, OrderResultWrapper.class);

                MessageSender.sendMessage(handler, HandlerCodes.HANDLER_PRICEPS_SUCCESS, orderInfo.response);
            }
        }

        @Override
        public void onFailure(HttpException error, String msg)
        {
            // error is dereferenced here, so the FAIL message below is reached only when a
            // non-null HttpException is supplied.
            LogUtil.i("发布悬赏求error:" + error.toString());
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_PRICEPS_FAIL);
        }

    }
