/*
 * Runs when the activity reports that sizes are ready. It copies the bounds held in options into
 * imageHeight and imageWidth, then sends code 3 to the activity's handler, where
 * ThemePhotoChoosedHandler decodes the bitmap. options must already hold outWidth and outHeight by
 * then.
 */
package com.hh.loseface.activity;

import com.hh.loseface.base.BaseActivity;
import util.MessageSender;

class ThemePhotoChoosedSizeCallback implements BaseActivity.ImageSizeListener {

	ThemePhotoChoosedSizeCallback(ThemePhotoChoosedActivity activity) {
		this.activity = activity;
	}

	public void getWH(float width, float height) {

		activity.imageHeight = activity.options.outHeight;
		activity.imageWidth = activity.options.outWidth;
		MessageSender.sendMessage(activity.handler, 3);

	}

	final ThemePhotoChoosedActivity activity;

}
