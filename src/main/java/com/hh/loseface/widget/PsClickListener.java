/*
 * Handles the PS icon of PrivilegeSuccessDialog. The dialog's context is cast to Activity, so the
 * dialog must be created with an Activity. Only when UserInfoUtil.checkAndLogin returns true does
 * it start SeekPsActivity, call finishAllActivity with MainHomeActivity and SeekPsActivity, and
 * dismiss the dialog.
 */
package com.hh.loseface.widget;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

import com.hh.loseface.activity.MainHomeActivity;
import com.hh.loseface.activity.SeekPsActivity;
import util.ActivityNavigator;
import util.AppManager;
import util.UserInfoUtil;

class PsClickListener implements OnClickListener {

	final PrivilegeSuccessDialog privilegeSuccessDialog;

	PsClickListener(PrivilegeSuccessDialog privilegeSuccessDialog) {
		this.privilegeSuccessDialog = privilegeSuccessDialog;
	}

	@Override
	public void onClick(View v) {
		// 登录后跳转到P图
		if (UserInfoUtil.checkAndLogin((Activity) privilegeSuccessDialog.mContext)) {
			ActivityNavigator.start(privilegeSuccessDialog.mContext, SeekPsActivity.class);
			AppManager.getActivityManager().finishAllActivity(MainHomeActivity.class, SeekPsActivity.class);
			privilegeSuccessDialog.dismiss();
		}
	}
}
