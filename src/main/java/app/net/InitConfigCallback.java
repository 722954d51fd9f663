/*
 * Handles the client start-up response. An accepted body is parsed as ClientInitResponse, sent to
 * the Handler, and its fields are copied into AppSettings and AppConfig. Optional fields overwrite
 * stored values only when they are present. Two follow-up requests are fired once the settings are
 * written. A transport error sends HANDLER_START_FAIL with the error message.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import com.hh.loseface.AppConfig;
import http.ResponseInfo;
import model.ClientInitResponse;
import util.AppSettings;
import util.MessageSender;
import util.StringUtils;

class InitConfigCallback extends RequestCallback<String> {
		private final Handler handler;
		InitConfigCallback(Handler handler) {
			this.handler = handler;
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {

			if (ApiClient
				    .getDataSuccess(handler, responseInfo.result,
				        HandlerCodes.HANDLER_START_FAIL)) {
				ClientInitResponse result = ApiClient.gson.fromJson(
				    responseInfo.result,
				    ClientInitResponse.class);
				// The success message is sent before any of the settings below are written.
				MessageSender
					.sendMessage(
					    handler,
					    HandlerCodes.HANDLER_START_SUCCESS,result.response);
				AppSettings.setClientId(result.response.clientId);
				// AppConfig.ClientID is read back from AppSettings and converted with
				// String.valueOf, so it reflects what was just stored.
				AppConfig.ClientID = String.valueOf(AppSettings
					.getClientId());
				// Any string field that is empty keeps its stored value instead of clearing it.
				if (!StringUtils.isEmpty(result.response.shareUrl)) {
					AppSettings.setShareUrl(result.response.shareUrl);
				}

				if (!StringUtils
					.isEmpty(result.response.shareContent)) {
					AppSettings
						.setShareContent(result.response.shareContent);
				}

				if (!StringUtils.isEmpty(result.response.videoUrl)) {
					AppSettings.setVedio(result.response.videoUrl);
				}

				if (!StringUtils.isEmpty(result.response.zContent)) {
					AppSettings.setZContent(result.response.zContent);
				}
				if (!StringUtils
					.isEmpty(result.response.feebackContent)) {
					AppSettings
						.setFeebackContent(result.response.feebackContent);

				}
				// A shareNum of 0 is treated as absent and keeps the stored count.
				if (result.response.shareNum != 0) {
					AppSettings.setShareNum(result.response.shareNum);
				}

				// A flag other than "1" or "2" leaves the splash setting unchanged.
				if (!StringUtils.isEmpty(result.response.flag)) {
					// 是否显示开机动画 1表示显示 2 表示不显示
					if ("1".equals(result.response.flag)) {
						AppSettings.setAdSpalish(true);
					} else if ("2".equals(result.response.flag)) {
						AppSettings.setAdSpalish(false);
					}
				}
				// Both follow-up requests start only after a successful start-up response has been
				// applied.
				ApiClient.requestGameurl();// 请求游戏链接
				ApiClient.requestSettingIndex();// 获取设置首页


			}
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_START_FAIL, msg);
		}

	};
