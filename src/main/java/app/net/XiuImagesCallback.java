/*
 * Reports an image-list response to a Handler. The request URL, type and requestType are logged,
 * and the body is checked against HANDLER_XSHOWLIST_FAIL. An accepted body is parsed as
 * XiuImagesResponse, and its response field is sent under HANDLER_XSHOWLIST_SUCCESS.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.XiuImagesResponse;
import util.LogUtil;
import util.MessageSender;

/**
	 * X秀首页图片列表
	 * 
	 */
	class XiuImagesCallback extends RequestCallback<String> {
		/**
		 * type and requestType are read only by the log line in onSuccess.
		 */
		private final String type;
		private final int requestType;
		private final Handler handler;

		XiuImagesCallback(String type, int requestType, Handler handler) {
			this.type = type;
			this.requestType = requestType;
			this.handler = handler;
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			// ApiUrls.getXshowList() is called here only to label the log entry.
			LogUtil.i("X秀首页图片列表:" + ApiUrls.getXshowList() + "类型:" + type
				    + "requestType:>>" + requestType);
			LogUtil.i("X秀首页图片列表response:" + responseInfo.result.toString());
			if (ApiClient
				    .getDataSuccess(handler, responseInfo.result,
				        HandlerCodes.HANDLER_XSHOWLIST_FAIL)) {
				XiuImagesResponse result = ApiClient.gson.fromJson(
					responseInfo.result,
					XiuImagesResponse.class);
				MessageSender.sendMessage(handler,
				    HandlerCodes.HANDLER_XSHOWLIST_SUCCESS, result.response);
			}
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			// Transport errors send HANDLER_XSHOWLIST_FAIL with no payload, so the error message
			// is not passed on.
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_XSHOWLIST_FAIL);
		}

	};
