package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;
import entity.WalletSummary;

class WalletHandler extends Handler {
    final UserWalletActivity activity;

    WalletHandler(UserWalletActivity paramUserWalletActivity) {
        activity = paramUserWalletActivity;
    }

    @Override
    public void handleMessage(Message paramMessage) {
        switch (paramMessage.what) {
            // The wallet log is cleared before adding, so each result replaces the shown rows. The
            // balance comes from the same summary.
            case HandlerCodes.HANDLER_MY_WALLET_SUCCESS:
                activity.myWalletEntity = ((WalletSummary) paramMessage.obj);
                activity.walletLogList.clear();
                activity.walletLogList.addAll(activity.myWalletEntity.getWalletLogList());
                activity.adapter.notifyDataSetChanged();
                activity.tv_balance.setText(activity.myWalletEntity.getWalletPrice());
                break;
        }
    }
}
