/*
 * Handles the upload screen's list dialog. Index 0 takes a photo through
 * PhotoUtils.takePhotoAndSave and keeps its return value in takePhoto. Index 1 opens the photo
 * chooser, and any other index does nothing.
 */
package com.hh.loseface.activity;

import util.PhotoUtils;
import com.hh.loseface.widget.ListDialog;

class UploadImagePopItemListener  implements ListDialog.OnPopItemClickListener {

	@Override
	public void onPopItemClick(int index) {
		switch (index) {
		case 0:
			activity.takePhoto = PhotoUtils.takePhotoAndSave(activity,
					3, false);

			break;
		case 1:
			PhotoUtils.choosePhoto(activity, 1);
			break;
		}
	}

	UploadImagePopItemListener(UploadImageActivity activity) {
		this.activity = activity;
	}
	
	final UploadImageActivity activity;

}
