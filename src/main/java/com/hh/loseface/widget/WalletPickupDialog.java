package com.hh.loseface.widget;

import android.app.Activity;
import android.content.Context;

import com.hh.loseface.base.BaseConfirmDialog;

import listener.DialogButtonListener;
import util.ActivityNavigator;

/**
 * Shown, as soon as it is built, when a withdrawal has been accepted; 确定 also leaves the
 * withdrawal screen.
 */
public class WalletPickupDialog extends BaseConfirmDialog implements DialogButtonListener {

	public WalletPickupDialog(Context context) {
		super(context);
		setOnCheckedListener(this);
		init("申请成功", "提现申请已提交，我们会尽快处理，请耐心等待~", "确定", null);
	}

	@Override
	public void firstBtnClicked() {
		dismiss();
		if (mContext instanceof Activity) {
			ActivityNavigator.finish((Activity) mContext);
		}
	}

	@Override
	public void secondBtnClicked() {
	}
}
