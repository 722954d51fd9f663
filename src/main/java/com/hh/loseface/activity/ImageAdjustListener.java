/*
 * Handles the result of the adjust panel in EditPsActivity. Either button hides the panel, and OK
 * also puts the adjusted bitmap into mIvPic when one is given; with null the picture is left as it
 * was.
 */
package com.hh.loseface.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.hh.loseface.content.ImageAdjustView;

class ImageAdjustListener implements ImageAdjustView.ImageAdjustClickListener {
    final EditPsActivity activity;

    ImageAdjustListener(EditPsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOKClick(Bitmap adjustBitmap) {
        activity.mImageAdjustView.setVisibility(View.GONE);
        if (adjustBitmap != null) {
            activity.mIvPic.setImageBitmap(adjustBitmap);
        }
    }

    @Override
    public void onCancel() {
        activity.mImageAdjustView.setVisibility(View.GONE);
    }
}
