// Stand-in for the cloud-font SDK's list callback; the result is an ArrayList of the fonts asked for.
package com.xinmei365.fontsdk.callback;

public interface IHttpCallBack {
	void onSuccess(Object result);

	void onErr(String msg);
}
