/*
 * Copies the publish check box state into imageMsgEntity.isPublsh, so the entity carries the flag
 * when UploadLoginListener uploads it.
 */
package com.hh.loseface.activity;

import android.widget.CompoundButton;

/**
 * 分享预览界面
 * 
 */
class PublishCheckedListener implements
		android.widget.CompoundButton.OnCheckedChangeListener {

	PublishCheckedListener(SharePreviewActivity activity) {
		this.activity = activity;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isPublsh) {
		activity.imageMsgEntity.isPublsh = isPublsh;

	}

	final SharePreviewActivity activity;

}
