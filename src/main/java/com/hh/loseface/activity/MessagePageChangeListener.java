/*
 * Keeps the message screen's tab radio group in step with its view pager, and turns off the red
 * point when the second page is selected.
 */
package com.hh.loseface.activity;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import app.event.EventPoster;

class MessagePageChangeListener implements ViewPager.OnPageChangeListener {
    final MessageActivity owner;

    MessagePageChangeListener(MessageActivity activity) {
        owner = activity;
    }

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		((RadioButton) owner.tab_radioGroup.getChildAt(position * 2))
				.setChecked(true);
		int radioGroupIndex = owner.tab_radioGroup.getChildAt(position * 2).getId();
		if (position == 1) {
			EventPoster.postNotifyRedPoint(false);
		}
	}

}
