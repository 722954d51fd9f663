// Stand-in for the photo-processing library: colour filters that compute new pixels (saturation, contrast, brightness, tint) in Java.
package com.lightbox.android.photoprocessing;

import android.graphics.Bitmap;

import com.rongc.shzp.R;

public class PhotoProcessing {
	/** String resources naming each filter; the index is the filter number that filterPhoto takes. */
	public static final int[] FILTERS = { R.string.photo_filter_original, R.string.photo_filter_instafix,
			R.string.photo_filter_ansel, R.string.photo_filter_testino, R.string.photo_filter_xpro,
			R.string.photo_filter_retro, R.string.photo_filter_bw, R.string.photo_filter_sepia,
			R.string.photo_filter_cyano, R.string.photo_filter_georgia, R.string.photo_filter_sahara,
			R.string.photo_filter_hdr };

	/** Per filter: saturation, contrast, brightness, then the red, green and blue tint. */
	private static final float[][] PARAMS = { { 1, 1, 0, 1, 1, 1 }, { 1.25f, 1.15f, 5, 1, 1, 1 },
			{ 0, 1.5f, 0, 1, 1, 1 }, { 1.1f, 1.3f, 0, 1.08f, 1, 0.9f }, { 1.3f, 1.25f, 0, 1.1f, 1.05f, 0.85f },
			{ 0.7f, 0.85f, 20, 1.1f, 1, 0.8f }, { 0, 1, 0, 1, 1, 1 }, { 0, 1, 0, 1.07f, 0.74f, 0.43f },
			{ 0, 1, 0, 0.65f, 0.9f, 1.1f }, { 1.1f, 1, 15, 1.1f, 1, 0.95f }, { 0.6f, 0.9f, 10, 1.1f, 1, 0.85f },
			{ 1.4f, 1.4f, 0, 1, 1, 1 } };

	/** A new bitmap holding source with the filter applied; source is left as it was. */
	public static Bitmap filterPhoto(Bitmap source, int filter) {
		if (source == null) {
			return null;
		}
		int w = source.getWidth(), h = source.getHeight();
		int[] px = new int[w * h];
		source.getPixels(px, 0, w, 0, 0, w, h);
		float[] p = PARAMS[filter];
		for (int i = 0; i < px.length; i++) {
			int c = px[i];
			float r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
			float gray = 0.299f * r + 0.587f * g + 0.114f * b;
			r = gray + (r - gray) * p[0];
			g = gray + (g - gray) * p[0];
			b = gray + (b - gray) * p[0];
			px[i] = (c & 0xff000000) | (channel(r, p, 3) << 16) | (channel(g, p, 4) << 8) | channel(b, p, 5);
		}
		Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		out.setPixels(px, 0, w, 0, 0, w, h);
		return out;
	}

	private static int channel(float v, float[] p, int tint) {
		v = ((v - 128) * p[1] + 128 + p[2]) * p[tint];
		return v < 0 ? 0 : v > 255 ? 255 : (int) v;
	}
}
