// Stand-in for the payment SDK's pay task: no payment can be made, so every order answers unpaid (status 6001, cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
	public PayTask(Activity activity) {
	}

	/** Blocks like the SDK's call and returns its result text. */
	public String pay(String payInfo) {
		return "resultStatus={6001};memo={支付未完成};result={}";
	}
}
