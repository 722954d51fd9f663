/*
 * Decodes the chosen theme image once its bounds are known. On code 3, sent by
 * ThemePhotoChoosedSizeCallback, it sizes the preview layout and computes a sample size from the
 * layout and image dimensions. It then decodes themePath at that size into themeBitmap and shows
 * it in iv_preview.
 */
package com.hh.loseface.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

class ThemePhotoChoosedHandler extends Handler {

	ThemePhotoChoosedHandler(ThemePhotoChoosedActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {

		case 3:
			activity.setPreviewLayoutParms(activity.preview_layout,
							activity.layoutHeight, activity.layoutWidth);
			// 计算缩放比例
			activity.themeBgInSampleSize = (int) activity
					.getInSampleSize(activity.layoutHeight,
							activity.layoutWidth, activity.imageHeight,
							activity.imageWidth);
			// With inJustDecodeBounds set, BitmapFactory returns no pixels, so it is turned off
			// before the real decode. RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4.
			activity.options.inSampleSize = activity.themeBgInSampleSize;
			activity.options.inJustDecodeBounds = false;
			activity.options.inPreferredConfig = Bitmap.Config.RGB_565;
			activity.themeBitmap = BitmapFactory.decodeFile(
					activity.themePath, activity.options);
			activity.iv_preview.setImageBitmap(activity.themeBitmap);
			break;
		default:
			break;
		}
	}

	final ThemePhotoChoosedActivity activity;

}
