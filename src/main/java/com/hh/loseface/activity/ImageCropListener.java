/*
 * Handles the result of the crop panel in EditPsActivity. Cancel hides the panel, and OK with a
 * bitmap shows that bitmap in mIvPic and hides the panel; OK with null changes nothing and the
 * panel stays open.
 */
package com.hh.loseface.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.hh.loseface.content.ImageCropView;

class ImageCropListener implements ImageCropView.ImageCropClickListener {
    final EditPsActivity activity;

    ImageCropListener(EditPsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOKClick(Bitmap cropBitmap) {
        if (cropBitmap != null) {
            activity.mIvPic.setImageBitmap(cropBitmap);
            activity.mImageCropView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCancel() {
        activity.mImageCropView.setVisibility(View.GONE);
    }
}
