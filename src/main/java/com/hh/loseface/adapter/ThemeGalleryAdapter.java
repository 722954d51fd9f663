/*
 * Feeds a Gallery with one image per Theme, loading each theme's imageUrl through the shared
 * Universal Image Loader instance. Every getView call builds a new ImageView, 60% of the screen
 * wide and matching the parent's height; convertView is not reused.
 */
package com.hh.loseface.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.hh.loseface.AppConfig;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import entity.Theme;
import com.rongc.shzp.R;

import java.util.List;

public class ThemeGalleryAdapter extends BaseAdapter {
	private Activity activity;
	private List<Theme> themeLists;
	protected ImageLoader imageLoader;
	protected DisplayImageOptions options;

	public ThemeGalleryAdapter(Activity activity, List<Theme> themeList) {
		this.activity = activity;
		this.themeLists = themeList;
		imageLoader = ImageLoader.getInstance();
		// Images are cached on disk but not in memory and decoded as RGB_565, which uses 2 bytes
		// per pixel instead of 4. A loading picture shows meanwhile, and an error picture shows
		// for an empty url or a failed load.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.large_image_loading)
				.showImageForEmptyUri(R.drawable.large_image_error)
				.showImageOnFail(R.drawable.large_image_error)
				.cacheInMemory(false).cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();// 构建完成
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Theme theme = themeLists.get(position);
		// -1 is MATCH_PARENT for the height. The width is truncated to int, e.g. a 1080-pixel
		// screen gives 648-pixel cells.
		Gallery.LayoutParams param = new Gallery.LayoutParams((int) (0.6 * AppConfig.mScreenWidth), -1);
		ImageView imageView = new ImageView(activity);
		imageView.setLayoutParams(param);
		imageLoader.displayImage(theme.imageUrl, imageView, options);
		return imageView;
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids change when the theme list is reordered.
		return position;
	}

	@Override
	public Object getItem(int position) {
		return themeLists.get(position);
	}

	@Override
	public int getCount() {
		return themeLists.size();
	}

}
