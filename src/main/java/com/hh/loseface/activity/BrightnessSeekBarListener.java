/*
 * Applies a brightness filter to the theme photo from a bubble seek bar. Progress changes only
 * record the value on the activity, and the filter runs once, when the finger is lifted.
 */
package com.hh.loseface.activity;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import com.hh.loseface.image.ImageFilter;
import com.hh.loseface.view.BubbleSeekBar;

class BrightnessSeekBarListener implements BubbleSeekBar.OnBubbleSeekListener {

	BrightnessSeekBarListener(ThemePhotoEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// The original themeBitmap is always the source, so filters never stack. Progress is
		// shifted so that 50 gives 0: for example 80 gives (80-50)*2 = 60, and 20 gives -60.
		Bitmap bitmap = ImageFilter.Brightness(activity.themeBitmap,
				( activity.progress - 50) * 2);
		if (bitmap != null) {
			activity.touchImageView.setImageBitmap(bitmap);
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		 activity.progress = progress;
	}

	final ThemePhotoEditActivity activity;

}
