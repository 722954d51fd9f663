/*
 * Handles the paint icon of PrivilegeSuccessDialog. It starts PersonalTailorActivity from the
 * dialog's context, calls AppManager's finishAllActivity with MainHomeActivity and
 * PersonalTailorActivity, and then dismisses the dialog.
 */
package com.hh.loseface.widget;

import android.view.View;
import android.view.View.OnClickListener;

import com.hh.loseface.activity.MainHomeActivity;
import com.hh.loseface.activity.PersonalTailorActivity;
import util.ActivityNavigator;
import util.AppManager;

class PaintClickListener implements OnClickListener {

	final PrivilegeSuccessDialog privilegeSuccessDialog;

	PaintClickListener(PrivilegeSuccessDialog privilegeSuccessDialog) {
		this.privilegeSuccessDialog = privilegeSuccessDialog;
	}

	@Override
	public void onClick(View v) {
		//跳转到个人定制
		ActivityNavigator.start(privilegeSuccessDialog.mContext, PersonalTailorActivity.class);
		AppManager.getActivityManager().finishAllActivity(MainHomeActivity.class,PersonalTailorActivity.class);
		// The dialog is dismissed last, after navigation has already been started from its
		// context.
		privilegeSuccessDialog.dismiss();
	}
}
