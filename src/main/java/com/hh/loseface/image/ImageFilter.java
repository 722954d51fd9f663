package com.hh.loseface.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Colour adjustments of a photo; each returns a new bitmap and leaves the source as it is.
 */
public class ImageFilter {

	/** saturation 1 keeps the colours, 0 gives grey, 2 doubles them. */
	public static Bitmap Saturation(Bitmap source, float saturation) {
		ColorMatrix matrix = new ColorMatrix();
		matrix.setSaturation(saturation);
		return apply(source, matrix);
	}

	/** contrast 1 keeps the photo; above 1 spreads the tones from mid grey, below 1 flattens them. */
	public static Bitmap Contrast(Bitmap source, float contrast) {
		float shift = 128 * (1 - contrast);
		return apply(source, new ColorMatrix(new float[] {
				contrast, 0, 0, 0, shift,
				0, contrast, 0, 0, shift,
				0, 0, contrast, 0, shift,
				0, 0, 0, 1, 0 }));
	}

	/** brightness is added to each channel, -255 to 255; 0 keeps the photo. */
	public static Bitmap Brightness(Bitmap source, int brightness) {
		return apply(source, new ColorMatrix(new float[] {
				1, 0, 0, 0, brightness,
				0, 1, 0, 0, brightness,
				0, 0, 1, 0, brightness,
				0, 0, 0, 1, 0 }));
	}

	private static Bitmap apply(Bitmap source, ColorMatrix matrix) {
		if (source == null) {
			return null;
		}
		Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		Paint paint = new Paint();
		paint.setColorFilter(new ColorMatrixColorFilter(matrix));
		new Canvas(result).drawBitmap(source, 0, 0, paint);
		return result;
	}
}
