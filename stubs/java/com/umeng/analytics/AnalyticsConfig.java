// Stand-in for the analytics SDK's settings: nothing is sent, so encryption has nothing to apply to.
package com.umeng.analytics;

public class AnalyticsConfig {
	public static void enableEncrypt(boolean enable) {
	}
}
