package util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸
 */
public class ScreenUtils {

	public static float getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static float getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/**
	 * Width and height of the screen in pixels.
	 */
	public static Point getScreenSize(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return new Point(dm.widthPixels, dm.heightPixels);
	}

	/**
	 * dip to pixels at the screen's density.
	 */
	public static float getSizeOfDip(Context context, int dip) {
		return dip * context.getResources().getDisplayMetrics().density;
	}

	/**
	 * Screens of at most 480 px width or below hdpi count as low.
	 */
	public static boolean isLowerScreen(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return dm.widthPixels <= 480 || dm.densityDpi < DisplayMetrics.DENSITY_HIGH;
	}
}
