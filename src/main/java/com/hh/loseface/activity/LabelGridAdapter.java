/*
 * Adapter for the label grid on the share preview screen. It shows each chosen label, followed by
 * one trailing add cell that LabelItemClickListener turns into a jump to the add-label screen.
 */
package com.hh.loseface.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rongc.shzp.R;

/**
 * 分享预览界面
 * 
 */
class LabelGridAdapter extends BaseAdapter {

	LabelGridAdapter(SharePreviewActivity activity) {
		this.activity = activity;
	}

	public int getCount() {
		// getCount also reshapes the grid each time it is asked. With no labels it uses 2 columns
		// and shows the warning text; otherwise it uses 5 columns and hides the warning.
		if (activity.choosedLabels.size() == 0) {
			activity.label_gridView.setNumColumns(2);
			activity.tv_addlabel_warn.setVisibility(View.VISIBLE);
		} else {
			activity.label_gridView.setNumColumns(5);
			activity.tv_addlabel_warn.setVisibility(View.GONE);
		}
		// The extra 1 is the add cell: 3 labels give 4 cells, with indices 0 to 2 for labels and 3
		// for the add cell.
		return activity.choosedLabels.size() + 1;
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	/**
	 * 动态设置标签
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		TextView tv = new TextView(activity);
		tv.setGravity(Gravity.CENTER);
		tv.setPadding(0, 10, 0, 10);
		tv.setSingleLine(true);
		tv.setTextSize(13);
		// The index equal to the list size is the add cell, matching the test in
		// LabelItemClickListener.
		if (position == activity.choosedLabels.size()) {
			tv.setText("");
			tv.setBackgroundResource(R.drawable.add_label_bg);
		} else {
			tv.setText(activity.choosedLabels.get(position));
			tv.setBackgroundResource(R.drawable.empty_bg);
		}
		tv.setOnClickListener(new LabelItemClickListener(this, position));
		return tv;
	}

	final SharePreviewActivity activity;
}
