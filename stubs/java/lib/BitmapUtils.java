// Stand-in for the HTTP library's BitmapUtils: shows images in ImageViews through universal-image-loader, scaled within a maximum size.
package lib;

import android.content.Context;
import android.graphics.Point;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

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

	/** Shows the image at uri in view, with the loading image until it arrives and the failure image if it can't be had. */
	public void display(ImageView view, String uri) {
		DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(loadingImage)
				.showImageForEmptyUri(failedImage).showImageOnFail(failedImage).cacheInMemory(true)
				.cacheOnDisk(true).build();
		loader.displayImage(uri, new ImageViewAware(view), options, maxSize, null, null);
	}

	public void clearDiskCache() {
		loader.clearDiskCache();
	}
}
