/*
 * Close handler for EditFontDialog. It dismisses the dialog, which fires the dismiss listener that
 * hides the keyboard, then clears the input field.
 */
package com.hh.loseface.widget;

import android.view.View;

class EditCancelListener implements View.OnClickListener {
	private final EditFontDialog dialog;

	EditCancelListener(EditFontDialog editFontDialog) {
		this.dialog = editFontDialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		dialog.mEdtInput.setText("");
	}
}
