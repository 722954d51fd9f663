/*
 * Turns a response carrying an application's link into an AppEntity for a Handler. The application
 * id is kept from construction because the response supplies only the URL, and onSuccess joins the
 * two.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import entity.AppEntity;
import http.ResponseInfo;
import model.DownloadUrlResponse;
import util.MessageSender;

/**
	 * 获取应用链接
	 * 
	 */
	class ApplicationUrlCallback extends RequestCallback<String> {

		private final Handler handler;
		private final int applicationId;

		ApplicationUrlCallback(Handler handler, int applicationId) {
			this.handler = handler;
			this.applicationId = applicationId;
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			if (ApiClient.getDataSuccess(handler, responseInfo.result,
				    HandlerCodes.HANDLER_APPCLICK_FAIL)) {
				// Parsing runs only after the check passes; the response field of
				// DownloadUrlResponse becomes the entity's url.
				DownloadUrlResponse result = ApiClient.gson.fromJson(
				    responseInfo.result,
				    DownloadUrlResponse.class);
				AppEntity appEntity = new AppEntity();
				appEntity.id = applicationId;
				appEntity.url = result.response;
				MessageSender.sendMessage(handler,
				    HandlerCodes.HANDLER_APPCLICK_SUCCESS, appEntity);
			}
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			// A transport error sends HANDLER_APPCLICK_FAIL with the library's message string as
			// its payload.
			MessageSender.sendMessage(handler,
			    HandlerCodes.HANDLER_APPCLICK_FAIL, msg);
		}

	};
