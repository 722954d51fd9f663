/*
 * Builds its grid in code, without a layout file: a GridView with fixed-size cells becomes the
 * only child, its adapter gets the cell size and an oval shape, and taps go to
 * ColorPickerItemClickListener.
 */
package com.hh.loseface.content;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.GridView;

import com.hh.loseface.AppConfig;
import com.hh.loseface.base.BaseView;

/**
 * Grid of the 60 colors of AppConstants.ColorTable as round swatches; a tap reports the color.
 */
public class ColorPickerView extends BaseView {

	private static final int COLUMNS = 10;
	/**
	 * Null until setOnChooseColorListener is called.
	 */
	OnChooseColorListener chooseColorListener;

	public ColorPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		GridView gridView = new GridView(context);
		gridView.setNumColumns(COLUMNS);
		// Two columns' width is left over beyond the ten cells, so on a 720-pixel screen each cell
		// is 720 / 12 = 60 pixels square.
		int size = AppConfig.mScreenWidth / (COLUMNS + 2);
		gridView.setAdapter(new ColorPickerAdapter(this, new AbsListView.LayoutParams(size, size), new OvalShape()));
		gridView.setOnItemClickListener(new ColorPickerItemClickListener(this));
		addView(gridView);
	}

	public void setOnChooseColorListener(OnChooseColorListener listener) {
		chooseColorListener = listener;
	}

	public interface OnChooseColorListener {
		void colorChoosed(int color);
	}

	/**
	 * A swatch of one color in the given shape.
	 */
	class ColorShapeDrawable extends ShapeDrawable {
		ColorShapeDrawable(Shape shape, int color) {
			super(shape);
			getPaint().setColor(color);
		}
	}
}
