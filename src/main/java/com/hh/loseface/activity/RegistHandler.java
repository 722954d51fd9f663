/*
 * Handles registration and get-code results for RegistActivity. When registration succeeds it logs
 * in with the returned account, posts a user-info refresh, opens SetPwdActivity with the phone and
 * code, and then closes this screen and LoginActivity. When it fails it logs out with an empty
 * account. Both outcomes set canSpecialClick back to true, and get-code results only show toasts.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import entity.UserAccountEntity;
import app.event.EventPoster;
import app.net.HandlerCodes;
import util.ActivityNavigator;
import util.AppManager;
import util.LoginManager;
import util.ToastUtils;

//注册
class RegistHandler extends Handler {
    final RegistActivity activity;

    RegistHandler(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case HandlerCodes.HANDLER_REGISTER_SUCCESS:
                // Set back to true on both success and failure.
                activity.canSpecialClick = true;
                ToastUtils.showShort("注册成功");
                // msg.obj must be the UserAccountEntity of the new account.
                UserAccountEntity entity = (UserAccountEntity) msg.obj;
                //设置登录状态
                LoginManager.getinstance().setLogin(true, entity, 0);
                EventPoster.postRefreshUserInfo(true);//更新个人信息
                Intent intent = new Intent(activity, SetPwdActivity.class);
                // The phone and code reach the password screen as the userPhone and codeMsg
                // extras.
                intent.putExtra("userPhone", activity.phone);
                intent.putExtra("codeMsg", activity.code);
                ActivityNavigator.start(activity, intent);
                // Finishing right after start keeps this screen off the back stack.
                activity.finish();
                //关闭登录页面
                AppManager.getActivityManager().finishActivity(LoginActivity.class);
                break;
            case HandlerCodes.HANDLER_REGISTER_FAIL:
                activity.canSpecialClick = true;
                ToastUtils.showShortError("注册失败", msg);
                //设置登录状态
                LoginManager.getinstance().setLogin(false, new UserAccountEntity(), -1);
                break;
            case HandlerCodes.HANDLER_GETCODE_SUCCESS:
                ToastUtils.showShort("获取验证码成功");
                break;
            case HandlerCodes.HANDLER_GETCODE_FAIL:
                ToastUtils.showShortError("获取验证码失败", msg);
                break;
        }
    }
}
