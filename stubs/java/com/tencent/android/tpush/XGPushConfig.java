// Stand-in for the push SDK's settings: with debug on, each notification is logged.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
	static boolean debug;

	public static void enableDebug(Context context, boolean enable) {
		debug = enable;
	}
}
