/*
 * Measures two cache directories, stores their combined size as display text in activity.cacheSize
 * and hands the label update to the UI thread.
 */
package com.hh.loseface.activity;

import util.Constants;
import util.FileUtils;
import java.io.File;

class SettingCacheSizeTask implements Runnable {

	final SettingActivity activity;
	private final File btUtilcacheFile;
	private final File imageloaderCacheFile;

	SettingCacheSizeTask(SettingActivity activity, File btUtilcacheFile,
			File imageloaderCacheFile) {
		super();
		this.activity = activity;
		this.btUtilcacheFile = btUtilcacheFile;
		this.imageloaderCacheFile = imageloaderCacheFile;
	}

	@Override
	public void run() {
		activity.cacheSize=Constants.size(FileUtils.getDirSize(btUtilcacheFile)
				+ FileUtils.getDirSize(imageloaderCacheFile));
		// Views may only be changed on the UI thread, so SettingCacheSizeUpdater sets the text
		// through runOnUiThread, reading the cacheSize written just above.
		activity.runOnUiThread(new SettingCacheSizeUpdater(this));
	}
}
