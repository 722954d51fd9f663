/*
 * Handles the cancel button of PrivilegeSuccessDialog. It calls the dialog's back callback if one
 * was set, and then always dismisses the dialog.
 */
package com.hh.loseface.widget;

import android.view.View;
import android.view.View.OnClickListener;

class CancelClickListener implements OnClickListener {

	final PrivilegeSuccessDialog privilegeSuccessDialog;

	CancelClickListener(PrivilegeSuccessDialog privilegeSuccessDialog) {
		this.privilegeSuccessDialog = privilegeSuccessDialog;
	}

	@Override
	public void onClick(View v) {
		if (privilegeSuccessDialog.mOnClickListener != null) {
			privilegeSuccessDialog.mOnClickListener.onBackClick();
		}
		privilegeSuccessDialog.dismiss();
	}
}
