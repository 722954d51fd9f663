/*
 * Handles a splash banner click. It first calls next() on the splash activity, then opens
 * UserHomeActivity with the banner's click id passed as the "discussUserId" extra.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.view.View;

import util.ActivityNavigator;

/**
 * 启动界面
 */
class SplashBannerClickListener implements View.OnClickListener {

	SplashBannerClickListener(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.next();
		Intent testIntent = new Intent(activity, UserHomeActivity.class);
		// The click id is converted with String.valueOf, so the extra is stored as a String.
		testIntent.putExtra("discussUserId",
				String.valueOf(activity.bannerListFirst.getClickId()));
		ActivityNavigator.start(activity, testIntent);
	}

	final SplashActivity activity;

}
