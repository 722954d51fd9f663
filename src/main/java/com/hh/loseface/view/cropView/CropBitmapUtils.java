/*
 * Cuts the oval inscribed in a bitmap's bounds into a new ARGB_8888 bitmap of the same size. The
 * pixels outside the oval stay transparent.
 */
package com.hh.loseface.view.cropView;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Bitmap work for the crop screen.
 */
public class CropBitmapUtils {

	/** The oval inscribed in bitmap, transparent outside it. */
	public static Bitmap toOvalBitmap(Bitmap bitmap) {
		Bitmap oval = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		// The oval sits at the origin with the bitmap's own size, so the shader maps each pixel to
		// itself.
		new Canvas(oval).drawOval(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), paint);
		return oval;
	}
}
