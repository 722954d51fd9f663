package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;
import entity.RedPacketSummary;

class RedPacketHandler extends Handler {
    final UserRedPacketActivity activity;

    RedPacketHandler(UserRedPacketActivity paramUserRedPacketActivity) {
        activity = paramUserRedPacketActivity;
    }

    @Override
    public void handleMessage(Message paramMessage) {
        switch (paramMessage.what) {
            // Rows are appended to redLogList without clearing it first. The balance text comes
            // from the same summary.
            case HandlerCodes.HANDLER_MY_RED_SUCCESS:
                RedPacketSummary localWalletSummary = (RedPacketSummary) paramMessage.obj;
                activity.redLogList.addAll(localWalletSummary.getRedLogList());
                activity.adapter.notifyDataSetChanged();
                activity.tv_balance.setText(localWalletSummary.getRedPrice());
                break;
        }
    }
}
