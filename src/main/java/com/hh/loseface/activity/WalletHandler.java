/*
 * Handler for the wallet summary reply: it stores the summary as myWalletEntity, replaces
 * walletLogList with its log entries, refreshes the adapter and shows the wallet balance.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;
import entity.WalletSummary;

class WalletHandler extends Handler {
    final UserWalletActivity activity;

    WalletHandler(UserWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case HandlerCodes.HANDLER_MY_WALLET_SUCCESS:
                activity.myWalletEntity = ((WalletSummary) msg.obj);
                // Cleared first so a repeated reply replaces the list instead of appending to it.
                activity.walletLogList.clear();
                activity.walletLogList.addAll(activity.myWalletEntity.getWalletLogList());
                activity.adapter.notifyDataSetChanged();
                activity.tv_balance.setText(activity.myWalletEntity.getWalletPrice());
                break;
        }
    }
}
