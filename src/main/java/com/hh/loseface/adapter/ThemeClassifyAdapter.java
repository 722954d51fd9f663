/*
 * Shows theme classes as picture-over-name cells and tints the cell at the current position.
 * setCurrentSelect moves the tint and redraws every cell.
 */
package com.hh.loseface.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.hh.loseface.base.BaseListAdapter;
import com.rongc.shzp.R;

import java.util.List;

import base.ViewHolder;
import entity.ThemeClassify;

/**
 * Theme classes in a row, picture over name; the current one is tinted.
 */
public class ThemeClassifyAdapter extends BaseListAdapter<ThemeClassify> {

	/**
	 * Starts at 0, so the first class is tinted before any selection is set.
	 */
	private int currentSelect;

	public ThemeClassifyAdapter(Context context, List<ThemeClassify> classifies) {
		super(context, R.layout.widget_item_theme_classify, classifies);
	}

	@Override
	protected void convert(ViewHolder holder, ThemeClassify classify) {
		imageLoader.displayImage(classify.image, (ImageView) holder.getView(R.id.iv_classify), getNormalOption());
		((TextView) holder.getView(R.id.tv_name)).setText(classify.name);
		// Every bind sets the background, so a recycled cell drops an old tint.
		holder.getConvertView().setBackgroundColor(holder.getPosition() == currentSelect ? 0x33ff6f8f : 0x00000000);
	}

	public void setCurrentSelect(int position) {
		currentSelect = position;
		notifyDataSetChanged();
	}
}
