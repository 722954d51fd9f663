/*
 * Records one grid cell's checkbox state in the adapter's shared mCheckedState under its product
 * index, then posts how many items are now checked. That count comes from getCheckResult, which
 * rescans every product on each change.
 */
package com.hh.loseface.adapter;

import android.widget.CompoundButton;

import app.event.EventPoster;

/**
 * 创意秀checkBox监听
 */
class ProductCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	final ProductGridAdapter adapter;
	private final int position;

	ProductCheckChangeListener(ProductGridAdapter productGridAdapter,
							   int position) {
		this.adapter = productGridAdapter;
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
