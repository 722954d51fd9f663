/*
 * Parses an accepted reply into ProductResponse and sends its response field to the Handler as
 * HANDLER_LABERRES_SUCCESS. The transport-failure callback has an empty body, so an HTTP error
 * produces no message from this class.
 */
package app.net;

import android.os.Handler;

import callback.RequestCallback;
import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import model.ProductResponse;
import util.MessageSender;

class ProductCallback extends RequestCallback<String>
    {
        private final Handler handler;

        ProductCallback(Handler handler)
        {
            this.handler = handler;
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo)
        {
            // The check is given the handler and HANDLER_LABERRES_FAIL; this method sends nothing
            // when it returns false.
            if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_LABERRES_FAIL))
            {
                ProductResponse product = ApiClient.gson.fromJson(responseInfo.result, ProductResponse.class);

                MessageSender.sendMessage(handler, HandlerCodes.HANDLER_LABERRES_SUCCESS, product.response);
            }
        }

        @Override
        public void onFailure(HttpException error, String msg)
        {

        }

    }
