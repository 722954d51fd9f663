// Stand-in for the push SDK's manager: the device registers or unregisters, and notifications arriving while registered are handed to the app's callback on the main thread.
package com.tencent.android.tpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class XGPushManager {
	private static boolean registered;
	private static XGPushNotifactionCallback callback;

	public static void registerPush(Context context) {
		registered = true;
	}

	public static void unregisterPush(Context context) {
		registered = false;
	}

	public static void setNotifactionCallback(XGPushNotifactionCallback notifactionCallback) {
		callback = notifactionCallback;
	}

	/** Where a pushed notification comes in; it is dropped while the device is unregistered or no callback is set. */
	public static void onNotification(String title, String content) {
		final XGPushNotifactionCallback target = callback;
		if (!registered || target == null) {
			return;
		}
		if (XGPushConfig.debug) {
			Log.d("XGPush", title + ": " + content);
		}
		final XGNotifaction notifaction = new XGNotifaction(title, content);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				target.handleNotify(notifaction);
			}
		});
	}
}
