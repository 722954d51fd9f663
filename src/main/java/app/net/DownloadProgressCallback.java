/*
 * Tracks an image upload for a Handler. onLoading turns byte counts into percent messages,
 * onSuccess clears the resource's cached image messages and reports success, and onFailure reports
 * failure.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import util.MessageSender;
import util.XShowTabCache;

	class DownloadProgressCallback extends RequestCallback<String> {

		private final Handler handler;
		private final String resourceId;

		DownloadProgressCallback(Handler handler, String resourceId) {
			this.handler = handler;
			this.resourceId = resourceId;
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			// The cache entry is deleted only after the body passes ApiClient.getDataSuccess, and
			// before the success message is sent.
			if (ApiClient.getDataSuccess(handler, responseInfo.result,
					HandlerCodes.HANDLER_UPLOADIMAGE_FAIL)) {
				XShowTabCache.deleteImageMsgs(resourceId);
				MessageSender.sendMessage(handler, HandlerCodes.HANDLER_UPLOADIMAGE_SUCCESS);
			}
		}

		@Override
		public void onLoading(long total, long current, boolean isUploading) {
			super.onLoading(total, current, isUploading);
			// A zero or negative total would break the division below, so no progress message is
			// sent in that case.
			if (total <= 0) {
				return;
			}
			// The multiplication is done in long before dividing, so precision is kept: 512 of
			// 2048 bytes gives 51200 / 2048 = 25.
			int progress = (int) (current * 100 / total);

			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_UPLOADIMAGE_PROGRESS,
					progress);
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_UPLOADIMAGE_FAIL);

		}

	};
