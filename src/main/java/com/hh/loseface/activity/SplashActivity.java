/*
 * Shows a launch screen whose content depends on a banner description cached as JSON in
 * AppSettings, then moves on to MainHomeActivity. For picture banners it loads the image into
 * iv_splash and posts startAction after three seconds, in some cases adding a click listener. For
 * the ad banner type it hands the container to a SplashAD and waits for its SplashADListener
 * callbacks. next() is the single exit: hasFinished lets only its first call navigate, cancel the
 * pending startAction and finish. Every launch also requests the current "start" banner index
 * through handler and initialises FontCenter.
 */
package com.hh.loseface.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.hh.loseface.AppConfig;
import com.hh.loseface.base.BaseActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.rongc.shzp.R;
import com.xinmei365.fontsdk.FontCenter;

import entity.BannerEntity;
import model.BannerIndexResponse;
import app.net.ApiClient;
import util.ActivityNavigator;
import util.AppSettings;
import util.StringUtils;

public class SplashActivity extends BaseActivity implements View.OnClickListener,
		SplashADListener {

	private ImageView iv_splash;
	private ViewGroup container;
	private SplashAD splashAD;
	private DisplayImageOptions splashOptions;
	/**
	 * Becomes true at the end of next()'s first run, so any later call does nothing.
	 */
	private boolean hasFinished = false;
	/**
	 * Stays null when no banner JSON is cached or parsing fails.
	 */
	BannerEntity bannerListFirst;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		container = (ViewGroup) findViewById(R.id.container);
		iv_splash = (ImageView) findViewById(R.id.iv_splash);

		// When nothing is cached, only the three-second timer is posted (the outer else).
		if (!StringUtils.isEmpty(AppSettings.getSplashBanner())) {
			// A parse failure, or a null response or type, throws into the catch below, which
			// falls back to the plain three-second timer.
			try {
				BannerIndexResponse splashBanner = new Gson()
						.fromJson(AppSettings.getSplashBanner(),
								BannerIndexResponse.class);
				bannerListFirst = splashBanner.response.getBannerListFirst();
				// Example: "start_banner1" hides iv_bottom and shows the picture with no click
				// handler; "start_banner3" and "start_banner4" keep iv_bottom and attach
				// SplashBannerClickListener or SplashProductClickListener.
				if (bannerListFirst.getType().equals("start_banner1")) {// 自己的图片接口
					findViewById(R.id.iv_bottom).setVisibility(View.GONE);
					// splash_loading is shown while loading, for an empty URL and on failure;
					// RGB_565 stores 2 bytes per pixel, half of ARGB_8888.
					splashOptions = new DisplayImageOptions.Builder()
							.showImageOnLoading(R.drawable.splash_loading)
							.showImageForEmptyUri(R.drawable.splash_loading)
							.showImageOnFail(R.drawable.splash_loading)
							.cacheInMemory(true).cacheOnDisk(true)
							.bitmapConfig(Bitmap.Config.RGB_565).build();
					if (!StringUtils.isEmpty(bannerListFirst.getPicUrl())) {
						imageLoader.displayImage(
								bannerListFirst.getPicUrl(),
								iv_splash, splashOptions);
					}
					// 3 * 1000 ms means startAction runs 3 s after onCreate.
					iv_splash.postDelayed(startAction, 3 * 1000);
				} else if (bannerListFirst.getType().equals("start_banner2")) {// 广点通
					try {
						MultiProcessFlag.setMultiProcess(true);
						// Passing this as listener routes the outcome to onADDismissed or onNoAD;
						// if construction throws, next() runs at once and no timer is posted.
						splashAD = new SplashAD(this, container, "YOUR_GDT_APP_ID",
								"YOUR_GDT_POS_ID", this);
					} catch (Exception e) {
						next();
					}
				} else if (bannerListFirst.getType().equals("start_banner3")) {// 自己的图片接口

					splashOptions = new DisplayImageOptions.Builder()
							.showImageOnLoading(R.drawable.splash_loading)
							.showImageForEmptyUri(R.drawable.splash_loading)
							.showImageOnFail(R.drawable.splash_loading)
							.cacheInMemory(true).cacheOnDisk(true)
							.bitmapConfig(Bitmap.Config.RGB_565).build();
					if (!StringUtils.isEmpty(bannerListFirst.getPicUrl())) {
						imageLoader.displayImage(bannerListFirst.getPicUrl(),
								iv_splash, splashOptions);
					}
					iv_splash.postDelayed(startAction, 3 * 1000);
					iv_splash.setOnClickListener(new SplashBannerClickListener(this));
				} else if (bannerListFirst.getType().equals("start_banner4")) {// 自己的图片接口

					splashOptions = new DisplayImageOptions.Builder()
							.showImageOnLoading(R.drawable.splash_loading)
							.showImageForEmptyUri(R.drawable.splash_loading)
							.showImageOnFail(R.drawable.splash_loading)
							.cacheInMemory(true).cacheOnDisk(true)
							.bitmapConfig(Bitmap.Config.RGB_565).build();
					if (!StringUtils.isEmpty(bannerListFirst.getPicUrl())) {
						imageLoader.displayImage(bannerListFirst.getPicUrl(),
								iv_splash, splashOptions);
					}
					iv_splash.postDelayed(startAction, 3 * 1000);
					iv_splash.setOnClickListener(new SplashProductClickListener(this));
				} else {
					// Unknown banner type: no image is loaded, only the timer runs.
					iv_splash.postDelayed(startAction, 3 * 1000);
				}
			} catch (Exception e) {
				iv_splash.postDelayed(startAction, 3 * 1000);
			}
		} else {
			iv_splash.postDelayed(startAction, 3 * 1000);
		}
		// Sent on every launch whichever branch ran; the reply goes to SplashHandler.
		ApiClient.requestBannerIndex(handler, "start", "");
		FontCenter.getInstance().init();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		}
	}

	/**
	 * Left empty so the back key does nothing while the splash is showing.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	public void onADDismissed() {
		next();

	}

	@Override
	public void onADPresent() {
	}

	@Override
	public void onNoAD(int arg0) {
		next();

	}

	/**
	 * Also clears the feedback state for stored version codes up to 31, except 0. Example: 0
	 * leaves it alone, 20 clears it, 40 leaves it. Every branch starts MainHomeActivity.
	 */
	final void next() {
		boolean isFirst = false;
		if (!hasFinished) {
			if (AppSettings.getVersionCode() == 0) {
				isFirst = true;
			} else if (AppSettings.getVersionCode() <= 31) {
				AppSettings.setFeedBackState(false);
				isFirst = true;
			} else if (AppSettings.getVersionCode() == AppConfig.OSVERSION_CODE) {
				isFirst = false;
			}

			if (isFirst) {
				ActivityNavigator.start(this, MainHomeActivity.class);
			} else {
				ActivityNavigator.start(this, MainHomeActivity.class);
			}
			// Set before cleanup, so a call made while finishing returns immediately.
			hasFinished = true;
			try {
				// Cancels the pending three-second action; the empty catch ensures a failure here
				// still reaches finish().
				iv_splash.removeCallbacks(startAction);
				imageLoader.clearMemoryCache();
			} catch (Exception e) {
			}
			finish();
		}
	}

	/**
	 * Built during field initialisation, before onCreate, and bound to this activity.
	 */
	Runnable startAction = new SplashNextRunnable(
			this);
	private Handler handler = new SplashHandler(this);
}
