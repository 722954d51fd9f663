package com.hh.loseface.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import util.AppConstants;

/**
 * The colour cells of the text panel. Cell 0 is white; the others follow the app's colour table.
 * The selected cell is drawn faded.
 */
class ColorGridAdapter extends BaseAdapter {
	private static final int COUNT = 20;
	private final Context context;
	private int selection;

	ColorGridAdapter(Context context) {
		this.context = context;
	}

	void setSelection(int position) {
		selection = position;
		notifyDataSetChanged();
	}

	/** A background is drawn see-through, so the picture shows under the text. */
	int returnColor(int position, boolean isBackground) {
		int color = position == 0 ? Color.WHITE : AppConstants.ColorTable.getColorAt(position - 1);
		return isBackground ? (color & 0x00FFFFFF) | 0xB0000000 : color;
	}

	@Override
	public int getCount() {
		return COUNT;
	}

	@Override
	public Object getItem(int position) {
		return returnColor(position, false);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View cell = convertView != null ? convertView : new View(context);
		cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 60));
		cell.setBackgroundColor(returnColor(position, false));
		cell.setAlpha(position == selection ? 0.6f : 1f);
		return cell;
	}
}
