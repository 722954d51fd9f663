package util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.hh.loseface.AppConfig;

/**
 * Reads image files for editing.
 */
public class BitmapUtils {

	/**
	 * The image file decoded no larger than needed for the screen; null when it cannot be read.
	 */
	public static Bitmap getBitmapFromLocal(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int side = Math.max(AppConfig.mScreenWidth, 480);
		options.inSampleSize = PhotoUtils.computeSampleSize(options, -1, side * side * 2);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}
}
