/*
 * Acts as its own button listener: the first button dismisses and opens UserPrivilegeActivity, and
 * the second only dismisses. showDialog fills in the title, text and buttons.
 */
package com.hh.loseface.widget;

import android.content.Context;

import com.hh.loseface.activity.UserPrivilegeActivity;
import com.hh.loseface.base.BaseConfirmDialog;

import listener.DialogButtonListener;
import response.PrivilegeResponse.PrivilegeBean;
import util.ActivityNavigator;

/**
 * Says which privilege helping with a reward PS takes and offers to open it.
 */
public class PrivilegeDialog extends BaseConfirmDialog implements DialogButtonListener {

	public PrivilegeDialog(Context context) {
		super(context);
		setOnCheckedListener(this);
	}

	public void showDialog(PrivilegeBean bean) {
		// A null bean or null sysPrivilegeContent gives null content, which the next line replaces
		// with the default text; an empty string is kept.
		String content = bean != null && bean.sysPrivilegeContent != null ? bean.sysPrivilegeContent.content : null;
		init("需要开通特权", content == null ? "帮P悬赏作品需要先开通特权哦~" : content, "开通特权", "取消");
	}

	@Override
	public void firstBtnClicked() {
		dismiss();
		ActivityNavigator.start(mContext, UserPrivilegeActivity.class);
	}

	@Override
	public void secondBtnClicked() {
		dismiss();
	}
}
