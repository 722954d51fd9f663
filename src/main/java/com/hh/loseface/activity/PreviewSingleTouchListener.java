package com.hh.loseface.activity;

import android.view.View;

import com.hh.loseface.view.MyViewPager;

/**
 * A tap on the image closes an open emoji or image panel first; with both closed it closes the
 * comment input.
 */
class PreviewSingleTouchListener implements MyViewPager.OnSingleTouchListener {
	final ProductDetailActivity activity;

	PreviewSingleTouchListener(ProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSingleTouch(View view) {
		if (activity.emojiDiscussGridView.isShowing()) {
			activity.showEmotions(false);
		} else if (activity.imageDiscussGridView.isShowing()) {
			activity.showMoreImage(false);
		} else {
			activity.discussProduct = true;
			activity.showEditLayout(false, false);
		}
	}
}
