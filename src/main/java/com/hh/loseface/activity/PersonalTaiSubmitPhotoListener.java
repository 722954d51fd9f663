/*
 * Turns the photo dialog choice into an action: index 0 takes a camera photo, index 1 picks from
 * the gallery, and other indexes do nothing.
 */
package com.hh.loseface.activity;

import com.hh.loseface.widget.ListDialog.OnPopItemClickListener;

import util.PhotoUtils;

/**
 * PersonalTaiSubmitActivity 的照片选择监听.
 */
class PersonalTaiSubmitPhotoListener implements OnPopItemClickListener {

    PersonalTaiSubmitPhotoListener(PersonalTaiSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPopItemClick(int index) {
        switch (index) {
            case 0:
                // Only the camera path stores a result on the activity, in takePhoto; the gallery
                // path keeps nothing here.
                activity.takePhoto = PhotoUtils.takePhotoAndSave(activity,
                        3, false);
                break;
            case 1:
                PhotoUtils.choosePhoto(activity, 1);
                break;

            default:
                break;
        }

    }

    private final PersonalTaiSubmitActivity activity;
}
