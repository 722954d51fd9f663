/*
 * On any successful HTTP response, drops the image messages cached in XShowTabCache for the
 * resource id given at construction.
 */
package app.net;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import util.XShowTabCache;

/**
	 * 删除图片请求的消息
	 * 
	 */
	class DeleteImageMessagesCallback extends RequestCallback<String> {

		private final String resourceId;
		DeleteImageMessagesCallback(String resourceId) {
			this.resourceId = resourceId;
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			
			// No ApiClient.getDataSuccess check is made, so the body's content does not affect the
			// deletion.
			XShowTabCache.deleteImageMsgs(resourceId);
		}

		@Override
		public void onFailure(HttpException error, String msg) {
		}

	};
