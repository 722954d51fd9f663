/*
 * Extracts one string from an accepted reply. After ApiClient.getDataSuccess passes the raw body,
 * org.json reads its response field, and that string goes to the Handler with the SP success code.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import org.json.JSONException;
import org.json.JSONObject;

import callback.RequestCallback;
import http.ResponseInfo;
import util.MessageSender;

class SplashCallback extends RequestCallback<String> {
	private final Handler handler;

	SplashCallback(final Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onFailure(HttpException error, String msg) {

	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		if (ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_SP_FAIL)) {
			// Keeps its initial value when parsing throws, and the success message is sent
			// regardless.
			String response = "";
			try {
				JSONObject responseObject = new JSONObject(responseInfo.result);
				response = responseObject.getString("response");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_SP_SUCCESS,
					response);
		}
	}
}
