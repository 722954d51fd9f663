/*
 * Handler for the red-packet summary reply: it appends the received log entries to redLogList,
 * refreshes the adapter and shows the returned balance text.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;
import entity.RedPacketSummary;

class RedPacketHandler extends Handler {
    final UserRedPacketActivity activity;

    RedPacketHandler(UserRedPacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case HandlerCodes.HANDLER_MY_RED_SUCCESS:
                RedPacketSummary summary = (RedPacketSummary) msg.obj;
                // Appended without clearing, so each success reply adds its entries after those
                // already shown.
                activity.redLogList.addAll(summary.getRedLogList());
                activity.adapter.notifyDataSetChanged();
                activity.tv_balance.setText(summary.getRedPrice());
                break;
        }
    }
}
