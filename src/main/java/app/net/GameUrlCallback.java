/*
 * Stores the game URL found in the response field of the returned JSON in AppSettings.
 */
package app.net;

import com.lidroid.xutils.exception.HttpException;

import org.json.JSONException;
import org.json.JSONObject;

import callback.RequestCallback;
import http.ResponseInfo;
import util.AppSettings;
import util.StringUtils;

class GameUrlCallback extends RequestCallback<String> {

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			JSONObject json;
			try {
				json = new JSONObject(responseInfo.result);
				// getString throws JSONException when the key is absent; the catch below only
				// prints the trace, so the stored URL stays unchanged.
				String response = json.getString("response");
				// An empty value also keeps the previous URL rather than clearing it.
				if (!StringUtils.isEmpty(response)) {
					AppSettings.setGameUrl(response);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

		@Override
		public void onFailure(HttpException error, String msg) {
		}

	};
