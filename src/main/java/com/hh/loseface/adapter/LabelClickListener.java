/*
 * Forwards a click on any label view to the adapter's itemSelectedListener, passing the view's
 * tag, which LabelAdapter sets to that label's text.
 */
package com.hh.loseface.adapter;

import android.view.View;

class LabelClickListener implements View.OnClickListener {
	final LabelAdapter adapter;

	LabelClickListener(LabelAdapter labelAdapter) {
		this.adapter = labelAdapter;
	}

	@Override
	public void onClick(View view) {
		String labelName = (String) view.getTag();

		if (adapter.itemSelectedListener != null) {
			adapter.itemSelectedListener.onselected(labelName);
		}
	}
}
