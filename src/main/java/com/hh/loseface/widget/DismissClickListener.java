package com.hh.loseface.widget;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
	private final ConfirmDialog dialog;

    DismissClickListener(ConfirmDialog dialog) {
		this.dialog = dialog;
	}

	/**
	 * Closes the confirm dialog without invoking any callback.
	 */
	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
