/*
 * Handler for the password-change reply: on success it shows a toast, stores the activity's new
 * password in AppSettings and closes the screen; on failure it only shows a toast.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;
import util.AppSettings;
import util.ToastUtils;

class ChangePwdHandler extends Handler {
    final ChangePwdActivity activity;

    ChangePwdHandler(ChangePwdActivity changePwdActivity) {
        activity = changePwdActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case HandlerCodes.HANDLER_SETPWD_SUCCESS:
                ToastUtils.showShort("更改密码成功");
                // Saved only after the server confirms, so local settings keep the old password
                // when the change fails.
                AppSettings.setPassword(activity.newPwd);
                activity.finish();
                break;
            case HandlerCodes.HANDLER_SETPWD_FAIL:
                ToastUtils.showShort("更改密码失败");
                break;
        }
    }
}
