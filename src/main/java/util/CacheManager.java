package util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

/**
 * Bitmaps handed from one screen to the next, kept in memory under a key (an eighth of the heap).
 */
public class CacheManager {

	private static final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(
			(int) (Runtime.getRuntime().maxMemory() / 8)) {
		@Override
		protected int sizeOf(String key, Bitmap bitmap) {
			return bitmap.getRowBytes() * bitmap.getHeight();
		}
	};

	/**
	 * Keeps bitmap under key; path names the file it was read from, for the log.
	 */
	public static void addBitmapToMemoryCache(String key, Bitmap bitmap, String path) {
		if (key == null || bitmap == null) {
			return;
		}
		LogUtil.i("cache " + key + ": " + path);
		memoryCache.put(key, bitmap);
	}

	/**
	 * The bitmap kept under key; when it is gone, the one read again from path (and kept).
	 */
	public static Bitmap getBitmapFromMemCache(String key, String path) {
		Bitmap bitmap = memoryCache.get(key);
		if ((bitmap == null || bitmap.isRecycled()) && !StringUtils.isEmpty(path)) {
			bitmap = BitmapFactory.decodeFile(path);
			if (bitmap != null) {
				memoryCache.put(key, bitmap);
			}
		}
		return bitmap;
	}

	/**
	 * Drops every bitmap kept.
	 */
	public static void releaseAllMitmaoCache() {
		memoryCache.evictAll();
	}
}
