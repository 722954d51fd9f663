/*
 * Builds each cell as a bare ImageView, without inflating a layout, and reuses a recycled cell
 * when the grid offers one.
 */
package com.hh.loseface.content;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.hh.loseface.AppConfig;
import com.hh.loseface.base.BaseListAdapter;

import java.util.List;

import entity.EmojiPackageEntity;

/**
 * One square picture per comment emoji; getItem returns the emoji.
 */
class EmojiDiscussAdapter extends BaseListAdapter<EmojiPackageEntity> {
	/**
	 * One params object is shared by every cell: a sixth of the screen width on each side, read
	 * once when the adapter is built.
	 */
	private final AbsListView.LayoutParams params = new AbsListView.LayoutParams(
			AppConfig.mScreenWidth / 6, AppConfig.mScreenWidth / 6);

	EmojiDiscussAdapter(Context context, List<EmojiPackageEntity> emojis) {
		super(context, 0, emojis);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			imageView = new ImageView(mContext);
			imageView.setLayoutParams(params);
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		}
		// A recycled cell gets this row's address, so it shows this row's emoji; the loader's
		// default display options apply.
		imageLoader.displayImage(getItem(position).logo, imageView);
		return imageView;
	}
}
