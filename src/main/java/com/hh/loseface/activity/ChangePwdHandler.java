package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import util.AppSettings;
import util.ToastUtils;

class ChangePwdHandler extends Handler {
    final ChangePwdActivity activity;

    ChangePwdHandler(ChangePwdActivity changePwdActivity) {
        activity = changePwdActivity;
    }

    @Override
    public void handleMessage(Message paramMessage) {
        switch (paramMessage.what) {
            // The new password is stored locally only on success, then the screen closes.
            case 1041:
                ToastUtils.showShort("更改密码成功");
                AppSettings.setPassword(activity.newPwd);
                activity.finish();
                break;
            case 1042:
                ToastUtils.showShort("更改密码失败");
                break;
        }
    }
}
