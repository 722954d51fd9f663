/*
 * Grid adapter for the hot labels of AddLabelActivity. Each cell is a check box whose checked
 * state mirrors whether its label is in choosedLabels. Toggling a cell is handled by
 * HotLabelCheckedListener, which gets the label text and position.
 */
package com.hh.loseface.activity;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.rongc.shzp.R;

class HotLabelAdapter extends BaseAdapter {

	HotLabelAdapter(AddLabelActivity activity) {
		this.activity = activity;
	}

	public int getCount() {

		return activity.hotLabels.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	/**
	 * 热门标签
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final String info = activity.hotLabels.get(position);

		// A new CheckBox is built on every call and convertView is ignored, so no cell view is
		// reused.
		CheckBox cBox = new CheckBox(activity);
		cBox.setGravity(Gravity.CENTER);
		cBox.setSingleLine(true);
		cBox.setPadding(0, 0, 0, 0);
		// An empty button drawable hides the standard check mark, so the background resource alone
		// shows the state.
		cBox.setButtonDrawable(R.drawable.empty_bg);
		cBox.setBackgroundResource(R.drawable.hot_label_bg_btn);
		cBox.setText(activity.hotLabels.get(position));
		cBox.setTextColor(Color.WHITE);
		cBox.setTextSize(13);
		if (activity.choosedLabels.contains(info)) {// 若已选好，将其置为checked状态
			cBox.setChecked(true);
		} else {
			cBox.setChecked(false);
		}
		cBox.setOnCheckedChangeListener(new HotLabelCheckedListener(this, info,
				position));
		return cBox;
	}

	final AddLabelActivity activity;

}
