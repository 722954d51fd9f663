/*
 * Click handler for one cell of the share preview label grid. Only the trailing add cell reacts,
 * opening AddLabelActivity with the currently chosen labels.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.view.View;

import util.ActivityNavigator;

import java.util.ArrayList;

class LabelItemClickListener implements View.OnClickListener {

	LabelItemClickListener(LabelGridAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View arg0) {
		// A position equal to the choosedLabels size marks the add cell; clicks on label cells do
		// nothing.
		if (position == adapter.activity.choosedLabels.size()) {
			Intent intent = new Intent(adapter.activity, AddLabelActivity.class);
			// The cast requires choosedLabels to really be an ArrayList; any other List type
			// throws ClassCastException here.
			intent.putStringArrayListExtra("choosedLabels",
					(ArrayList<String>) adapter.activity.choosedLabels);
			ActivityNavigator.start(adapter.activity, intent);
		}

	}

	final LabelGridAdapter adapter;
	private final int position;

}
