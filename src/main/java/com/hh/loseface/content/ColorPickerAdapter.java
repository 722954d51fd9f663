/*
 * Supplies the cells of a color picker grid. Each position gets a plain View with the shared
 * layout params, and its background is a ColorShapeDrawable in the given shape, colored from
 * ColorTable at the same index.
 */
package com.hh.loseface.content;

import android.graphics.drawable.shapes.Shape;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import util.AppConstants;

class ColorPickerAdapter extends BaseAdapter {

	private final Shape shape;
	private final android.widget.AbsListView.LayoutParams params;
	private final ColorPickerView colorPickerView;

	ColorPickerAdapter(ColorPickerView colorPickerView, AbsListView.LayoutParams params, Shape shape) {
		this.colorPickerView = colorPickerView;
		this.params = params;
		this.shape = shape;
	}

	@Override
	public int getCount() {
		// Fixed at 60 swatches, so ColorTable must supply a color for every index from 0 to 59.
		return 60;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Cells are built fresh on every call, and convertView is ignored.
		View colorView = new View(colorPickerView.mContext);
		colorView.setLayoutParams(params);
		// This uses the same index as ColorPickerItemClickListener, so the cell that is tapped and
		// the color that is reported always match.
		ColorPickerView.ColorShapeDrawable normalDrawable = colorPickerView.new ColorShapeDrawable(shape, AppConstants.ColorTable.getColorAt(position));
		colorView.setBackgroundDrawable(normalDrawable);
		return colorView;
	}

}
