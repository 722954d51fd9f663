// Stand-in for the cloud-font SDK's typeface callback.
package com.xinmei365.fontsdk.callback;

import android.graphics.Typeface;

import com.xinmei365.fontsdk.bean.FailureInfo;

public interface CloudFontCallBack {
	void onSuccess(String text, Typeface typeface);

	void onFailure(FailureInfo failureInfo);
}
