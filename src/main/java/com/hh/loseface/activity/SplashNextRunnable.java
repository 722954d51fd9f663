/*
 * Runnable wrapper that calls next() on the splash activity whenever it runs.
 */
package com.hh.loseface.activity;

/**
 * 启动界面
 */
class SplashNextRunnable implements Runnable {

	SplashNextRunnable(SplashActivity activity) {
		this.activity = activity;
	}

	public void run() {
		activity.next();
	}

	final SplashActivity activity;

}
