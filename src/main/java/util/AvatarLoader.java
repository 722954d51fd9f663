package util;

import android.content.Context;
import android.widget.ImageView;

import com.hh.loseface.BaseApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rongc.shzp.R;

/**
 * Loads avatars and thumbnails through the shared ImageLoader, with a placeholder drawable shown
 * while loading and for an empty or failed url.
 */
public class AvatarLoader {

	/**
	 * Sets up the shared ImageLoader unless the application did already.
	 */
	public static void initImageLoader(Context context) {
		if (!ImageLoader.getInstance().isInited()) {
			BaseApplication.initImageLoader(context.getApplicationContext());
		}
	}

	public static void loadAvatar(String url, ImageView imageView) {
		loadWithDefault(url, imageView, R.drawable.default_user_head);
	}

	public static void loadWithDefault(String url, ImageView imageView) {
		loadWithDefault(url, imageView, R.drawable.normal_image_loading);
	}

	public static void loadWithDefault(String url, ImageView imageView, int defaultRes) {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(defaultRes).showImageForEmptyUri(defaultRes)
				.showImageOnFail(defaultRes).cacheInMemory(true).cacheOnDisk(true).build();
		ImageLoader.getInstance().displayImage(StringUtils.isEmpty(url) ? null : url, imageView,
				options);
	}
}
