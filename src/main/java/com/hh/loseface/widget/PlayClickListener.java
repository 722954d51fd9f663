/*
 * Handles the play icon of PrivilegeSuccessDialog. It starts ThemeChooseActivity from the dialog's
 * context, calls AppManager's finishAllActivity with MainHomeActivity and ThemeChooseActivity, and
 * then dismisses the dialog.
 */
package com.hh.loseface.widget;

import android.view.View;
import android.view.View.OnClickListener;

import com.hh.loseface.activity.MainHomeActivity;
import com.hh.loseface.activity.ThemeChooseActivity;
import util.ActivityNavigator;
import util.AppManager;

class PlayClickListener implements OnClickListener {

	final PrivilegeSuccessDialog privilegeSuccessDialog;

	PlayClickListener(PrivilegeSuccessDialog privilegeSuccessDialog) {
		this.privilegeSuccessDialog = privilegeSuccessDialog;
	}

	@Override
	public void onClick(View v) {
		// 跳转到主题选择
		ActivityNavigator.start(privilegeSuccessDialog.mContext, ThemeChooseActivity.class);
		AppManager.getActivityManager().finishAllActivity(MainHomeActivity.class, ThemeChooseActivity.class);
		privilegeSuccessDialog.dismiss();
	}
}
