package com.hh.loseface.widget;

import android.content.Context;

import com.hh.loseface.base.BaseConfirmDialog;

import app.net.ApiClient;
import entity.UserSign;
import listener.DialogButtonListener;
import util.ToastUtils;

/**
 * Invites the user to the daily sign-in, with the days signed in a row so far.
 */
public class SignDialog extends BaseConfirmDialog implements DialogButtonListener {

	public SignDialog(Context context, UserSign userSign) {
		super(context);
		setOnCheckedListener(this);
		init("每日签到", "您已连续签到" + userSign.signDays + "天，今天也来签到领奖励吧~", "签到", "以后再说");
	}

	@Override
	public void firstBtnClicked() {
		ApiClient.requestUserSign();
		ToastUtils.showShort("签到成功");
		dismiss();
	}

	@Override
	public void secondBtnClicked() {
		dismiss();
	}
}
