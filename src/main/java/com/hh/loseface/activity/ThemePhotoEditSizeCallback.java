/*
 * Runs when the editor reports that sizes are ready. It stores the bounds held in options as
 * imageHeight and imageWidth, then sends code 3 to the activity's handler, where
 * ThemePhotoEditHandler decodes and places the photo. options must already carry outWidth and
 * outHeight.
 */
package com.hh.loseface.activity;

import com.hh.loseface.base.BaseActivity;
import util.MessageSender;

class ThemePhotoEditSizeCallback implements BaseActivity.ImageSizeListener {

	ThemePhotoEditSizeCallback(ThemePhotoEditActivity activity) {
		this.activity = activity;
	}

	public void getWH(float width, float height) {
		activity.imageHeight = activity.options.outHeight;
		activity.imageWidth = activity.options.outWidth;
		MessageSender.sendMessage(activity.handler, 3);
	}

	final ThemePhotoEditActivity activity;

}
