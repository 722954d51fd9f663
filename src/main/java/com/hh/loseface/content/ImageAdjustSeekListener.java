/*
 * Applies an image adjustment when the bubble seek bar is released. Progress changes only store
 * the value on the view. On release, the mode chosen through ImageAdjustCheckedListener selects a
 * saturation, contrast or brightness filter over the view's local bitmap, and the result replaces
 * the displayed image.
 */
package com.hh.loseface.content;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import com.hh.loseface.view.BubbleSeekBar;
import com.hh.loseface.image.ImageFilter;

class ImageAdjustSeekListener implements BubbleSeekBar.OnBubbleSeekListener {
    final ImageAdjustView imageAdjustView;

    ImageAdjustSeekListener(ImageAdjustView imageAdjustView) {
        this.imageAdjustView = imageAdjustView;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Bitmap bitmap = null;
        // 0: 饱和度, 1: 对比度, 2: 亮度
        switch (imageAdjustView.currentTag) {
            // Each filter is given mLocalBitmap, not the currently displayed result.
            case 0:
                bitmap = ImageFilter.Saturation(imageAdjustView.mLocalBitmap, imageAdjustView.progress / 50);
                break;
            case 1:
                bitmap = ImageFilter.Contrast(imageAdjustView.mLocalBitmap, imageAdjustView.progress / 50);
                break;
            case 2:
                // Brightness is centred on progress 50: 50 gives 0, 75 gives 50 and 25 gives -50.
                bitmap = ImageFilter.Brightness(imageAdjustView.mLocalBitmap, (imageAdjustView.progress - 50) * 2);
                break;
        }
        if (bitmap != null) {
            imageAdjustView.mIvPic.setImageBitmap(bitmap);
            bitmap.isRecycled();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        imageAdjustView.progress = progress;
    }


}
