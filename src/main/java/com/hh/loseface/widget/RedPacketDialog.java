package com.hh.loseface.widget;

import android.content.Context;

import com.hh.loseface.base.BaseConfirmDialog;

import app.net.ApiClient;
import entity.SignInfo;
import listener.DialogButtonListener;
import util.ToastUtils;

/**
 * Tells the user of a red packet waiting for them; 领取 claims it into the wallet.
 */
public class RedPacketDialog extends BaseConfirmDialog implements DialogButtonListener {

	public RedPacketDialog(Context context, SignInfo signInfo) {
		super(context);
		setOnCheckedListener(this);
		init("恭喜您获得红包", signInfo.getRedpacket(), "领取", "以后再说");
	}

	@Override
	public void firstBtnClicked() {
		ApiClient.requestReceiveRed();
		ToastUtils.showShort("红包已放入您的钱包");
		dismiss();
	}

	@Override
	public void secondBtnClicked() {
		dismiss();
	}
}
