package util;

import android.util.Log;

import com.hh.loseface.AppConfig;

/**
 * Log output, written only when AppConfig.Debug is on; errors are always written.
 */
public class LogUtil {

	private static final String TAG = "loseface";

	public static void i(String msg) {
		i(TAG, msg);
	}

	public static void i(String tag, String msg) {
		if (AppConfig.Debug) {
			Log.i(tag, String.valueOf(msg));
		}
	}

	public static void d(String msg) {
		if (AppConfig.Debug) {
			Log.d(TAG, String.valueOf(msg));
		}
	}

	public static void e(String msg) {
		e(TAG, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}
}
