// Stand-in for the share/sign-in SDK's service: no platform can be reached, so a sign-in or profile request reports on the main thread that it did not complete.
package com.umeng.socialize.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.sso.UMSsoHandler;

public class UMSocialService {
	/** No single-sign-on handlers are registered, so none answers any request code. */
	public static class SocializeConfig {
		public UMSsoHandler getSsoHandler(int requestCode) {
			return null;
		}
	}

	private static final Handler MAIN = new Handler(Looper.getMainLooper());
	private final SocializeConfig config = new SocializeConfig();

	public SocializeConfig getConfig() {
		return config;
	}

	public void doOauthVerify(Context context, final SHARE_MEDIA platform, final SocializeListeners.UMAuthListener listener) {
		MAIN.post(new Runnable() {
			public void run() {
				listener.onStart(platform);
				listener.onError(new SocializeException("无法连接" + platform + "，授权未完成"), platform);
			}
		});
	}

	public void getPlatformInfo(Context context, SHARE_MEDIA platform, final SocializeListeners.UMDataListener listener) {
		MAIN.post(new Runnable() {
			public void run() {
				listener.onStart();
				listener.onComplete(-1, null);
			}
		});
	}
}
