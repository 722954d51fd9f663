/*
 * Handles the reply to a set-password request. On success it stores the phone number and new
 * password in AppSettings, finishes this screen and asks AppManager to finish RegistActivity and
 * LoginActivity. On failure it only shows a toast.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;
import app.net.HandlerCodes;
import util.AppManager;
import util.AppSettings;
import util.ToastUtils;

class SetPwdHandler extends Handler {
    final SetPwdActivity activity;

    SetPwdHandler(SetPwdActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case HandlerCodes.HANDLER_SETPWD_SUCCESS: // password set
                ToastUtils.showShort("设置密码成功");
                AppSettings.setPhoneNum(activity.phone); // 保存手机号码
                AppSettings.setPassword(activity.newPwd); // 保存手机密码
                activity.finish();
                AppManager.getActivityManager().finishActivity(RegistActivity.class);
                AppManager.getActivityManager().finishActivity(LoginActivity.class);
                break;
            case HandlerCodes.HANDLER_SETPWD_FAIL: // setting the password failed
                ToastUtils.showShort("设置密码失败");
                break;
        }
    }
}
