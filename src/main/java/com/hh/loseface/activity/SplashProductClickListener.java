/*
 * Handles a splash product click. It first calls next() on the splash activity, then opens
 * PsProductActivity with the banner's click id as the "joinId" String extra.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.view.View;

import util.ActivityNavigator;

/**
 * 启动界面
 */
class SplashProductClickListener implements View.OnClickListener {

	SplashProductClickListener(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.next();
		Intent intent = new Intent(activity, PsProductActivity.class);
		intent.putExtra("joinId",
				String.valueOf(activity.bannerListFirst.getClickId()));
		ActivityNavigator.start(activity, intent);
	}

	final SplashActivity activity;

}
