// Stand-in for the ad SDK's splash-ad listener.
package com.qq.e.ads.splash;

public interface SplashADListener {
	void onADDismissed();

	void onADPresent();

	void onNoAD(int errorCode);
}
