/*
 * Closes the image preview screen when the user taps the photo, so a single tap on the image
 * dismisses the preview.
 */
package com.hh.loseface.activity;

import android.view.View;

class ImagePreviewTapListener implements uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener {
    final ImagePreviewActivity owner;

    ImagePreviewTapListener(ImagePreviewActivity activity) {
        owner = activity;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        owner.finish();
    }
}
