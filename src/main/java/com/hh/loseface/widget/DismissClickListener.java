package com.hh.loseface.widget;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
	private final Dialog dialog;

    DismissClickListener(Dialog dialog) {
		this.dialog = dialog;
	}

	/**
	 * Closes the dialog without invoking any callback.
	 */
	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
