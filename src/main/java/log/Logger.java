package log;

import android.util.Log;

/**
 * Error log with the exception's stack trace.
 */
public class Logger {

	private static final String TAG = "loseface";

	public static void e(String msg, Throwable tr) {
		Log.e(TAG, String.valueOf(msg), tr);
	}
}
