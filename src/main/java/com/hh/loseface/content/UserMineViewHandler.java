/*
 * Stores the balance query result from a success message on UserMineView, marks the view
 * initialized and renders its details; other message codes are dropped.
 */
package com.hh.loseface.content;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;

import entity.AccountStats;

class UserMineViewHandler extends Handler {
    final UserMineView userMineView;

    UserMineViewHandler(UserMineView userMineView) {
        super();
        this.userMineView = userMineView;
    }

    public void handleMessage(Message message) {
        // Success falls out of the switch into the code below; every other code returns at
        // default.
        switch (message.what) {
            default:
                return;
            case HandlerCodes.HANDLER_QUERYBALANCE_SUCCESS:
        }
        this.userMineView.queryBalanceEntity = ((AccountStats) message.obj);
        this.userMineView.hasInited = true;
        this.userMineView.initDetail(this.userMineView.queryBalanceEntity);
    }
}
