// Stand-in for the HTTP library's BitmapUtils: keeps the image settings the app gives it and clears universal-image-loader's disk cache.
package lib;

import android.content.Context;
import android.graphics.Point;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageSize;

public class BitmapUtils {
	private final ImageLoader loader = ImageLoader.getInstance();
	private ImageSize maxSize;
	private int loadingImage;
	private int failedImage;

	public BitmapUtils(Context context) {
		if (!loader.isInited()) {
			loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
		}
	}

	/** Images are decoded no larger than size.x by size.y. */
	public void configDefaultBitmapMaxSize(Point size) {
		maxSize = new ImageSize(size.x, size.y);
	}

	public void configDefaultLoadingImage(int resId) {
		loadingImage = resId;
	}

	public void configDefaultLoadFailedImage(int resId) {
		failedImage = resId;
	}

	public void clearDiskCache() {
		loader.clearDiskCache();
	}
}
