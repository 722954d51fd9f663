package util;

/**
 * Drops repeated taps.
 */
public class ClickUtils {

	private static final long INTERVAL = 800;
	private static long lastClickTime;

	/**
	 * True when the previous tap was less than 800 ms ago.
	 */
	public static boolean isFastClick() {
		long now = System.currentTimeMillis();
		boolean fast = now - lastClickTime < INTERVAL;
		lastClickTime = now;
		return fast;
	}
}
