/*
 * Turns a pick in the photo source list into a camera capture at position 0 or a gallery pick at
 * position 1; other positions do nothing.
 */
package com.hh.loseface.activity;

import com.hh.loseface.widget.ListDialog;
import util.PhotoUtils;

class SeekPsPhotoPopListener implements ListDialog.OnPopItemClickListener {
    
    final SeekPsActivity activity;
    
    SeekPsPhotoPopListener(SeekPsActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onPopItemClick(int position) {
        switch (position) {
            case 0:
                // The value returned by takePhotoAndSave is kept on the activity as takePhoto.
                activity.takePhoto = PhotoUtils.takePhotoAndSave(activity, 3, false);
                break;
            case 1:
                PhotoUtils.choosePhoto(activity, 1);
                break;
        }
    }
}
