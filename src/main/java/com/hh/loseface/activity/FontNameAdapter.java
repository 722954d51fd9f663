/*
 * Holds only font name strings copied from either the coloured or the common fonts, so one adapter
 * type serves both grids. Each setter replaces every name and redraws the grid, and setSelection
 * moves the red highlight.
 */
package com.hh.loseface.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xinmei365.fontsdk.bean.ColoredFont;
import com.xinmei365.fontsdk.bean.Font;

import java.util.ArrayList;
import java.util.List;

/**
 * Font names of the text panel, one cell each: the coloured fonts or the common ones. The
 * selected name is highlighted.
 */
class FontNameAdapter extends BaseAdapter {
	private final Context context;
	private final List<String> names = new ArrayList<String>();
	/**
	 * An index into names that starts at 0, so the first name is highlighted before any pick. It
	 * is not checked against the size, and an index past the end highlights nothing.
	 */
	private int selection;

	FontNameAdapter(Context context) {
		this.context = context;
	}

	void setFonts(List<ColoredFont> fonts) {
		// Clearing first means that calling again with the same fonts does not double the names.
		names.clear();
		for (ColoredFont font : fonts) {
			names.add(font.getFontName());
		}
		notifyDataSetChanged();
	}

	void setFont(List<Font> fonts) {
		names.clear();
		for (Font font : fonts) {
			names.add(font.getFontName());
		}
		notifyDataSetChanged();
	}

	void setSelection(int position) {
		selection = position;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return names.size();
	}

	@Override
	public Object getItem(int position) {
		return names.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, matching the index that setSelection takes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell still holds the text and colour of its earlier position, so every
		// property below is set again.
		TextView tv = convertView != null ? (TextView) convertView : new TextView(context);
		tv.setGravity(Gravity.CENTER);
		tv.setPadding(4, 12, 4, 12);
		tv.setSingleLine(true);
		tv.setText(names.get(position));
		tv.setTextColor(position == selection ? Color.RED : Color.DKGRAY);
		return tv;
	}
}
