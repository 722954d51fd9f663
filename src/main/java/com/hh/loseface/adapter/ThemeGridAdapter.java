/*
 * Shows theme images in a grid. Each getView call wraps a new ImageView in a new RelativeLayout
 * and sizes it from the screen width. The shared ImageLoader then fetches the theme's imageUrl
 * using the options built once in the constructor.
 */
package com.hh.loseface.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.hh.loseface.AppConfig;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rongc.shzp.R;

import entity.Theme;

import java.util.List;

public class ThemeGridAdapter extends BaseAdapter {
	
	
	private List<Theme> themeEntities;
	private Activity activity;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	
	public ThemeGridAdapter(Activity activity,
			List<Theme> lists) {
		
		this.activity = activity;
		this.themeEntities = lists;
		imageLoader = ImageLoader.getInstance();
		// Shows normal_image_loading while loading and normal_image_error for an empty or failed
		// URL. Images are cached on disk but not in memory, and decoded as RGB_565 at two bytes
		// per pixel to save memory.
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.normal_image_loading).showImageForEmptyUri(R.drawable.normal_image_error)
		.showImageOnFail(R.drawable.normal_image_error).cacheInMemory(false).cacheOnDisc(true)
		.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public Object getItem(int position) {
		return themeEntities.get(position);
	}


	@Override
	public int getCount() {
		return themeEntities.size();
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
			
			RelativeLayout relativeLayout = new RelativeLayout( activity );
			ImageView imageView = new ImageView(activity);
			// Cells are a fifth of the screen wide and a third of it tall. With mScreenWidth 1080
			// that is 216 by 360 pixels, and integer division drops any remainder.
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppConfig.mScreenWidth/5,AppConfig.mScreenWidth/3);
			imageView.setLayoutParams(params);
			imageView.setPadding(2, 0, 2, 0);
			
			
			imageLoader.displayImage(themeEntities.get(position).imageUrl, imageView,options);
			
			relativeLayout.addView(imageView);
			
			return relativeLayout;
	}


}
