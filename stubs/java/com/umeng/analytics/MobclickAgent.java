// Stand-in for the analytics SDK's agent: no statistics are sent, so there is no online configuration to fetch.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
	public static void updateOnlineConfig(Context context) {
	}
}
