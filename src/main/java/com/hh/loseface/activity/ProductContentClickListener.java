package com.hh.loseface.activity;

import android.view.View;

import base.ItemClickListener;

/**
 * Remembers the picked content type; submit sends the one at contentPosition.
 */
class ProductContentClickListener implements ItemClickListener {
	final ProductRequireActivity activity;

	ProductContentClickListener(ProductRequireActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(View v, int position) {
		activity.contentPosition = position;
	}
}
