/*
 * Keeps the activity's chosen labels in step with a label checkbox: checking adds the label and
 * unchecking removes it. Either way the search box is cleared and the chosen-labels adapter is
 * redrawn.
 */
package com.hh.loseface.activity;

import android.widget.CompoundButton;

import app.net.ApiClient;

class HotLabelCheckedListener implements CompoundButton.OnCheckedChangeListener {
	
	final HotLabelAdapter adapter;
	private final String hotLabel;
	private final int position;

	HotLabelCheckedListener(HotLabelAdapter adapter, String hotLabel, int position) {
		this.adapter = adapter;
		this.hotLabel = hotLabel;
		this.position = position;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		if (isChecked) {
			adapter.activity.choosedLabels.add(hotLabel);
			if (position == 0) {//新添加的标签
				// Only position 0 with isNewLabel set sends requestAddlabel, and the flag is
				// cleared first so that checking the item again sends nothing.
				if (adapter.activity.isNewLabel) {
					adapter.activity.isNewLabel = false;
					ApiClient.requestAddlabel(hotLabel);
				}
			}
		} else {
			adapter.activity.choosedLabels.remove(hotLabel);
		}
		adapter.activity.edit_search_label.setText("");
		adapter.activity.choosedAdapter.notifyDataSetChanged();
	}
}
