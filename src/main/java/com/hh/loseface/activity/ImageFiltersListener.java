/*
 * Handles the result of the filter panel in EditPsActivity. Both buttons hide the panel, and OK
 * with a non-null bitmap also replaces the picture in mIvPic; with null the current picture stays.
 */
package com.hh.loseface.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.hh.loseface.content.ImageFiltersView;

class ImageFiltersListener implements ImageFiltersView.ClickEventListener {
    final EditPsActivity activity;

    ImageFiltersListener(EditPsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOKClick(Bitmap filterBitmap) {
        activity.mImageFilterView.setVisibility(View.GONE);
        if (filterBitmap != null) {
            activity.mIvPic.setImageBitmap(filterBitmap);
        }
    }

    @Override
    public void onCancel() {
        activity.mImageFilterView.setVisibility(View.GONE);
    }

}
