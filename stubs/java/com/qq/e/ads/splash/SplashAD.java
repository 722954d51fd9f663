// Stand-in for the ad SDK's splash ad: there is no ad to show, so the listener's onNoAD fires on the main thread and the splash goes on.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class SplashAD {
	/** The SDK's code for "no ad to fill the slot". */
	private static final int NO_AD = 501;

	public SplashAD(Activity activity, ViewGroup container, String appId, String posId, final SplashADListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onNoAD(NO_AD);
			}
		});
	}
}
