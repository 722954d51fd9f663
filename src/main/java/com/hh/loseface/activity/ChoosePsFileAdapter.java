/*
 * Maps each path in the shared list to one ImageView cell. The item is the path and the id is its
 * position. Pictures load through the activity's imageLoader with its normal display options.
 */
package com.hh.loseface.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.hh.loseface.AppConfig;

import java.util.List;

/** Square thumbnails, three to a row, of local picture files. */
class ChoosePsFileAdapter extends BaseAdapter {
	private final ChoosePsFileActivity activity;
	private final List<String> files;

	ChoosePsFileAdapter(ChoosePsFileActivity activity, List<String> files) {
		this.activity = activity;
		this.files = files;
	}

	@Override
	public int getCount() {
		return files.size();
	}

	@Override
	public Object getItem(int position) {
		return files.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled views are always ImageViews built below, so the cast holds. Only new views get
		// a scale type and size; reused ones keep theirs.
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			imageView = new ImageView(activity);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// On a 1080 px wide screen each cell is 360 px square; integer division drops any
			// remainder.
			imageView.setLayoutParams(new AbsListView.LayoutParams(AppConfig.mScreenWidth / 3, AppConfig.mScreenWidth / 3));
		}
		activity.imageLoader.displayImage("file://" + files.get(position), imageView, activity.getNormalOption());
		return imageView;
	}
}
