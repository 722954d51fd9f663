package com.hh.loseface.base;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.rongc.shzp.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The ImageLoader display options of the base classes, each built once: a placeholder while
 * loading, an image for an empty URL or a failed load, always cached on disk and decoded as
 * RGB_565.
 */
final class ImageOptions {

	private static final Map<String, DisplayImageOptions> options = new HashMap<String, DisplayImageOptions>();

	private ImageOptions() {
	}

	static DisplayImageOptions normal(boolean cacheInMemory) {
		return get(R.drawable.normal_image_loading, R.drawable.normal_image_error, cacheInMemory);
	}

	static DisplayImageOptions large(boolean cacheInMemory) {
		return get(R.drawable.large_image_loading, R.drawable.large_image_error, cacheInMemory);
	}

	/** Wide banners. */
	static DisplayImageOptions hor() {
		return get(R.drawable.hor_image_loading, R.drawable.hor_image_error, false);
	}

	/** Grid and list thumbnails. */
	static DisplayImageOptions middle() {
		return get(R.drawable.xshow_image_loading, R.drawable.middle_image_error, true);
	}

	static DisplayImageOptions empty() {
		return get(R.drawable.empty_bg, R.drawable.empty_bg, false);
	}

	/** No placeholder and no error image. */
	static DisplayImageOptions bare() {
		return get(0, 0, true);
	}

	private static synchronized DisplayImageOptions get(int loading, int error, boolean cacheInMemory) {
		String key = loading + "/" + error + "/" + cacheInMemory;
		DisplayImageOptions result = options.get(key);
		if (result == null) {
			result = new DisplayImageOptions.Builder().showImageOnLoading(loading)
					.showImageForEmptyUri(error).showImageOnFail(error).cacheInMemory(cacheInMemory)
					.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
			options.put(key, result);
		}
		return result;
	}
}
