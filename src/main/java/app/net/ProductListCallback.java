/*
 * Turns an accepted reply into ProductListResponse and posts its response field with
 * HANDLER_LABERLIST_SUCCESS. onFailure does nothing, so a transport error leaves the Handler
 * without any message from this class.
 */
package app.net;

import android.os.Handler;

import callback.RequestCallback;
import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import model.ProductListResponse;
import util.MessageSender;

class ProductListCallback extends RequestCallback<String>
    {
        private final Handler handler;

        ProductListCallback(Handler handler)
        {
            this.handler = handler;
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo)
        {
            // The handler and HANDLER_LABERLIST_FAIL go into the success check; parsing runs only
            // when it returns true.
            if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_LABERLIST_FAIL))
            {
                ProductListResponse response = ApiClient.gson.fromJson(responseInfo.result, ProductListResponse.class);

                MessageSender.sendMessage(handler, HandlerCodes.HANDLER_LABERLIST_SUCCESS, response.response);
            }
        }

        @Override
        public void onFailure(HttpException error, String msg)
        {

        }

    }
