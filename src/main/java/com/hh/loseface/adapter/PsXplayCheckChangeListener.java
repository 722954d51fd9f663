/*
 * Stores a checkbox change in PsXplayListAdapter's mCheckedState under the item position, then
 * posts the new number of checked entries taken from getCheckResult. Each change triggers a full
 * getCheckResult call just to read its size.
 */
package com.hh.loseface.adapter;

import android.widget.CompoundButton;

import app.event.EventPoster;

/**
 * 创意秀checkBox监听
 */
class PsXplayCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	final PsXplayListAdapter adapter;
	private final int position;

	PsXplayCheckChangeListener(PsXplayListAdapter psXplayListAdapter,
							   int position) {
		this.adapter = psXplayListAdapter;
		this.position = position;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			adapter.mCheckedState.put(position, true);
		} else {
			adapter.mCheckedState.put(position, false);
		}

		EventPoster.postCheckBoxChoose(adapter.getCheckResult().size());
	}
}
