/*
 * Reports with literal codes. A transport failure sends 1085 directly, while a reply is screened
 * by ApiClient.getDataSuccess with 1085 as its failure code, and a true result sends 1084 with no
 * payload.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import util.MessageSender;

class SuccessMessage1084Callback extends RequestCallback<String> {
	private final Handler handler;

	SuccessMessage1084Callback(final Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		MessageSender.sendMessage(handler, 1085);
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		if (ApiClient.getDataSuccess(handler, responseInfo.result, 1085)) {
			MessageSender.sendMessage(handler, 1084);
		}
	}

}
