/*
 * Handles the buttons of the clear-cache dialog: the first only closes it, and the second empties
 * the disk caches of both image loaders and then closes it.
 */
package com.hh.loseface.activity;

import listener.DialogButtonListener;
import com.hh.loseface.AppConfig;
import com.hh.loseface.widget.ClearCacheDialog;

class SettingClearCacheListener implements DialogButtonListener {

	final SettingActivity activity;
	private final ClearCacheDialog clearCacheDialog;

	SettingClearCacheListener(SettingActivity activity,
			ClearCacheDialog clearCacheDialog) {
		super();
		this.activity = activity;
		this.clearCacheDialog = clearCacheDialog;
	}

	@Override
	public void firstBtnClicked() {
		clearCacheDialog.dismiss();
	}

	@Override
	public void secondBtnClicked() {
		AppConfig.getBitmapUtils(activity).clearDiskCache();
		activity.imageLoader.clearDiskCache();
		// The label and cacheSize are set to the same text, so the field matches what is shown.
		activity.tv_cache_size.setText("0.0M");
		activity.cacheSize="0.0M";
		clearCacheDialog.dismiss();
	}
}
