/*
 * A click calls showDialog() on the upload activity, which opens its choice dialog.
 */
package com.hh.loseface.activity;

import android.view.View;

class UploadImageClickListener implements View.OnClickListener {

	UploadImageClickListener(UploadImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showDialog();
	}

	final UploadImageActivity activity;

}
