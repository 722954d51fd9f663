/*
 * Runs on every dismissal of an EditFontDialog, whichever button or path caused it. It forces the
 * soft keyboard closed for the dialog's input field, using the dialog's context.
 */
package com.hh.loseface.widget;

import android.content.DialogInterface;

import util.KeyboardUtils;

class EditDismissListener implements DialogInterface.OnDismissListener {
	private final EditFontDialog dialog;

	EditDismissListener(EditFontDialog editFontDialog) {
		dialog = editFontDialog;
	}

	@Override
	public void onDismiss(DialogInterface dialogInterface) {
        KeyboardUtils.hideInputForced(dialog.mContext, dialog.mEdtInput);
	}
}
