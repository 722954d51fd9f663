// Stand-in for the push SDK's notification callback, set through XGPushManager.setNotifactionCallback.
package com.tencent.android.tpush;

public interface XGPushNotifactionCallback {
	void handleNotify(XGNotifaction notifaction);
}
