/*
 * Shows a toast for the result of a verification-code request on the recharge screen. The failure
 * toast is also given the message, and other message codes are ignored.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;
import util.ToastUtils;

//充值手机
class RechargePhoneHandler extends Handler {
    final RechargePhoneActivity activity;

    RechargePhoneHandler(RechargePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case HandlerCodes.HANDLER_GETCODE_SUCCESS:
                ToastUtils.showShort("获取验证码成功");
                break;
            case HandlerCodes.HANDLER_GETCODE_FAIL:
                ToastUtils.showShortError("获取验证码失败", msg);
                break;
        }
    }
}
