/*
 * Shows a toast for the result of a verification-code request: success text on the success code,
 * an error toast built from the message on failure, and nothing for other codes.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;
import util.ToastUtils;

/**
 * PhoneCheckActivity 消息处理器.
 */
class PhoneCheckHandler extends Handler {

    PhoneCheckHandler(PhoneCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case HandlerCodes.HANDLER_GETCODE_SUCCESS:
                ToastUtils.showShort("获取验证码成功");
                break;
            case HandlerCodes.HANDLER_GETCODE_FAIL:
                // The whole Message is passed to showShortError along with the fixed text.
                ToastUtils.showShortError("获取验证码失败", msg);
                break;
            default:
                break;
        }
    }

    private final PhoneCheckActivity activity;
}
