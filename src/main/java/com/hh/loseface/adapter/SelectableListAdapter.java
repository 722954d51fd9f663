/*
 * Shows industry or career names as plain text rows and highlights the one chosen through
 * setSelect, redrawing the list when it changes.
 */
package com.hh.loseface.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hh.loseface.base.BaseListAdapter;
import com.rongc.shzp.R;

import java.util.List;

import entity.Industry;

/**
 * Names of industries or careers; the row set by setSelect is highlighted.
 */
public class SelectableListAdapter extends BaseListAdapter<Industry> {

	/**
	 * -1 highlights no row.
	 */
	private int select = -1;

	public SelectableListAdapter(Context context, List<Industry> industries) {
		// No row layout is given because getView builds its own TextView rows.
		super(context, 0, industries);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView textView = (TextView) convertView;
		if (textView == null) {
			textView = new TextView(mContext);
			// Padding is set only when a row is created; recycled rows keep theirs.
			int padding = mContext.getResources().getDimensionPixelSize(R.dimen.comm_space_lr);
			textView.setPadding(padding, padding, padding, padding);
		}
		textView.setText(getItem(position).name);
		textView.setBackgroundColor(position == select ? 0xffffffff : 0x00000000);
		return textView;
	}

	public void setSelect(int position) {
		select = position;
		notifyDataSetChanged();
	}
}
