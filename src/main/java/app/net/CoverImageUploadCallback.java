/*
 * Finishes an image upload on either outcome by dismissing ApiClient's dialog, deleting the
 * UserImageCache entry under Constants.SAVE_DIR, and then reporting to the Handler. On success the
 * body must pass ApiClient.getDataSuccess and contain a response field. That field is stored as
 * the coverThumbnail user setting before the success message carries the whole raw body.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import org.json.JSONException;
import org.json.JSONObject;

import callback.RequestCallback;
import http.ResponseInfo;
import util.Constants;
import util.FileUtils;
import util.LogUtil;
import util.MessageSender;
import util.UserInfoUtil;

class CoverImageUploadCallback extends RequestCallback<String> {
	private final Handler handler;

	CoverImageUploadCallback(final Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		ApiClient.dismissDialog();
		FileUtils fileUtils = new FileUtils();
		String temp = Constants.SAVE_DIR + "/UserImageCache";
		fileUtils.delFile(temp);
		MessageSender.sendMessage(handler, HandlerCodes.HANDLER_UPDATECOVER_FAIL);
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		LogUtil.i("图片url response:" + responseInfo.result.toString());
		ApiClient.dismissDialog();
		FileUtils fileUtils = new FileUtils();
		String temp = Constants.SAVE_DIR + "/UserImageCache";
		fileUtils.delFile(temp);
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_UPDATECOVER_FAIL)) {
			try {
				// A body that passed the check but is not valid JSON, or has no response field,
				// ends in the catch and is reported with the failure code.
				JSONObject obj = new JSONObject(responseInfo.result.toString());
				String url = obj.getString("response");
				UserInfoUtil.saveStringUserInfo("coverThumbnail", url);
				MessageSender.sendMessage(handler,
						HandlerCodes.HANDLER_UPDATECOVER_SUCCESS, responseInfo.result);
			} catch (JSONException e) {
				e.printStackTrace();
				MessageSender.sendMessage(handler, HandlerCodes.HANDLER_UPDATECOVER_FAIL);
			}
		}
	}
}
