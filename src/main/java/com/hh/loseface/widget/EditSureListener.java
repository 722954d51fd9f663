/*
 * Confirm handler for EditFontDialog. It dismisses first, then either shows a prompt toast when
 * the field is empty, or passes the sticker and the text to the registered callback.
 */
package com.hh.loseface.widget;

import android.view.View;

import util.StringUtils;
import util.ToastUtils;

class EditSureListener implements View.OnClickListener {
	private final EditFontDialog dialog;

	EditSureListener(EditFontDialog editFontDialog) {
		this.dialog = editFontDialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		// Reading the text after dismiss still works, because the dismiss listener only hides the
		// keyboard and leaves the field's text in place.
		if (StringUtils.isEmpty(dialog.getEditTextStr())) {
			ToastUtils.show("请输入内容", 100);
		} else {
			if (dialog.mOnClickCallback != null) {
				dialog.mOnClickCallback.onSureClick(dialog.mMatrixImageView,
						dialog.getEditTextStr());
				// The field is cleared only after a callback has received the text; with no
				// callback registered, the text stays for the next opening.
				dialog.mEdtInput.setText("");
			}
		}
	}
}
