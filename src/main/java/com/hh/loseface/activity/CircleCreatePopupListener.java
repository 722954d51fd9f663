/*
 * Picker-dialog listener for the circle cover image: item 0 launches the camera through PhotoUtils
 * and keeps the returned value in takePhoto, item 1 opens photo choosing; other positions are
 * ignored.
 */
package com.hh.loseface.activity;

import com.hh.loseface.widget.ListDialog;

import util.PhotoUtils;

class CircleCreatePopupListener implements ListDialog.OnPopItemClickListener {

    final CircleCreateActivity activity;

    CircleCreatePopupListener(CircleCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPopItemClick(int position) {
        switch (position) {
            case 0:
                activity.takePhoto = PhotoUtils.takePhotoAndSave(activity, 3, false);
                break;
            case 1:
                PhotoUtils.choosePhoto(activity, 1);
                break;
        }
    }
}
