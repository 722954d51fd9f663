package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.ImageListResponse;
import util.MessageSender;

/**
	 *  图片列表
	 * 
	 */
	class GetResponseCallback extends RequestCallback<String> {

		private final Handler handler;

		GetResponseCallback(Handler handler) {
			this.handler = handler;
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			// On an accepted body, the parsed image list is posted as 1027.
			if (ApiClient.getDataSuccess(handler, responseInfo.result,
				    1028)) {
				ImageListResponse result = ApiClient.gson.fromJson(responseInfo.result,
				    ImageListResponse.class);
				MessageSender.sendMessage(handler, 1027,
				    result.response);
			}
		}

		/**
		 * Transport failures post nothing to the handler.
		 */
		@Override
		public void onFailure(HttpException error, String msg) {

		}

	};
