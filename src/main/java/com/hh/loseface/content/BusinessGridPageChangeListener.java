/*
 * Keeps the page indicator in step with the business grid pager: each selected page index goes to
 * pagerPointer, and scroll callbacks are ignored.
 */
package com.hh.loseface.content;

import android.support.v4.view.ViewPager;

class BusinessGridPageChangeListener implements ViewPager.OnPageChangeListener {

	private final BusnessGridView busnessGridView;

	BusinessGridPageChangeListener(BusnessGridView busnessGridView) {
		this.busnessGridView = busnessGridView;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		busnessGridView.pagerPointer.setCurrentPager(position);
	}
}
