/*
 * Sends each page the ViewPager selects to the preview activity's showPosition. Scroll progress
 * and scroll state changes are ignored.
 */
package com.hh.loseface.activity;

import android.support.v4.view.ViewPager;

class PsPageChangeListener implements ViewPager.OnPageChangeListener {
	final PsImagePreviewActivity activity;

	PsPageChangeListener(PsImagePreviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		activity.showPosition(position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
