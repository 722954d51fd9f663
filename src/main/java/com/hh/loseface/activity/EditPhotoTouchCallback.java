/*
 * Connects MatrixImageView events to the photo editor. The start of a touch leaves edit mode
 * through clearEditModel(false), and a delete request removes the image from the activity's list
 * by id and URL.
 */
package com.hh.loseface.activity;

import com.hh.loseface.view.touchLayout.MatrixImageView;

class EditPhotoTouchCallback implements MatrixImageView.MatrixImageListener {
    final EditPhotoActivity activity;

    EditPhotoTouchCallback(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void touchStart() {
        activity.clearEditModel(false);
    }

    @Override
    public void delete(int matrixId, String imgUrl) {
        activity.removeFromList(matrixId, imgUrl);
    }
}
