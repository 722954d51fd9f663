package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import com.hh.loseface.widget.WalletPickupDialog;

import entity.WithdrawInfo;
import util.ToastUtils;

class WalletPickupHandler extends Handler {
    final WalletPickupActivity activity;

    WalletPickupHandler(WalletPickupActivity paramWalletPickupActivity) {
        activity = paramWalletPickupActivity;
    }

    @Override
    public void handleMessage(Message paramMessage) {
        switch (paramMessage.what) {
            // Both the success and the failure reply clear isPickingUp, so another withdrawal can
            // be submitted.
            case 1209:
                activity.isPickingUp = false;
                new WalletPickupDialog(activity);
                break;
            case 1210:
                activity.isPickingUp = false;
                ToastUtils.showShortError("申请提现失败", paramMessage);
                break;
            case 1213:
                // lastAccountEntity is static, so it is shared by every WalletPickupActivity
                // instance. refresh() redraws from it.
                WalletPickupActivity.lastAccountEntity = (WithdrawInfo) paramMessage.obj;
                activity.refresh();
                break;
            case 1214:
                ToastUtils.showShortError("获取账户信息失败", paramMessage);
                break;
        }
    }
}
