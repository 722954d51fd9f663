/*
 * Handler for withdrawal requests and the last-used account lookup on WalletPickupActivity. Both
 * withdrawal outcomes clear isPickingUp, then success shows a WalletPickupDialog and failure an
 * error toast. A successful account lookup stores the WithdrawInfo and calls refresh on the
 * activity; a failed one shows an error toast.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;
import com.hh.loseface.widget.WalletPickupDialog;

import entity.WithdrawInfo;
import util.ToastUtils;

class WalletPickupHandler extends Handler {
    final WalletPickupActivity activity;

    WalletPickupHandler(WalletPickupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case HandlerCodes.HANDLER_PICKUP_SUCCESS:
                activity.isPickingUp = false;
                new WalletPickupDialog(activity);
                break;
            case HandlerCodes.HANDLER_PICKUP_FAIL:
                activity.isPickingUp = false;
                ToastUtils.showShortError("申请提现失败", msg);
                break;
            case HandlerCodes.HANDLER_LASTACCOUNT_SUCCESS:
                // lastAccountEntity is static, so the stored account stays shared across
                // WalletPickupActivity instances until the next successful lookup replaces it.
                WalletPickupActivity.lastAccountEntity = (WithdrawInfo) msg.obj;
                activity.refresh();
                break;
            case HandlerCodes.HANDLER_LASTACCOUNT_FAIL:
                ToastUtils.showShortError("获取账户信息失败", msg);
                break;
        }
    }
}
