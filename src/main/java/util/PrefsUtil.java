package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences access. Callers pick the file by setting PREFERENCE_NAME before each call.
 */
public class PrefsUtil {

	public static String PREFERENCE_NAME = "APP_PREFS";

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
	}

	public static void putString(Context context, String key, String value) {
		prefs(context).edit().putString(key, value).commit();
	}

	/**
	 * null when the key was never stored.
	 */
	public static String getString(Context context, String key) {
		return prefs(context).getString(key, null);
	}

	public static void putInt(Context context, String key, int value) {
		prefs(context).edit().putInt(key, value).commit();
	}

	/**
	 * 0 when the key was never stored.
	 */
	public static int getInt(Context context, String key) {
		return prefs(context).getInt(key, 0);
	}

	public static void clear(Context context) {
		prefs(context).edit().clear().commit();
	}
}
