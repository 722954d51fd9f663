/*
 * Copies the computed cache size text into tv_cache_size on the UI thread, leaving the label
 * unchanged when the text is empty.
 */
package com.hh.loseface.activity;

import util.StringUtils;

class SettingCacheSizeUpdater implements Runnable {

	final SettingCacheSizeTask task;

	SettingCacheSizeUpdater(SettingCacheSizeTask task) {
		super();
		this.task = task;
	}

	@Override
	public void run() {
		if (!StringUtils.isEmpty(task.activity.cacheSize))
			task.activity.tv_cache_size.setText(task.activity.cacheSize);
	}
}
