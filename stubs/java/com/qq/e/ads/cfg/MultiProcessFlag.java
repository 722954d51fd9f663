// Stand-in for the ad SDK's multi-process setting.
package com.qq.e.ads.cfg;

public class MultiProcessFlag {
	static boolean multiProcess;

	public static void setMultiProcess(boolean enable) {
		multiProcess = enable;
	}
}
