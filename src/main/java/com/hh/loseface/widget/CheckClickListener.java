/*
 * Click listener that calls the ConfirmDialog's check-click callback if one is set. It then
 * dismisses the dialog whether or not a callback exists.
 */
package com.hh.loseface.widget;

import android.view.View;

class CheckClickListener implements View.OnClickListener {
	private final ConfirmDialog dialog;

	CheckClickListener(ConfirmDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		if(dialog.mOnCheckClickListener!=null){
			dialog.mOnCheckClickListener.checkClick();
		}
		dialog.dismiss();
	}
}
