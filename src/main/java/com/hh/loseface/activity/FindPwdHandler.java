/*
 * Handles the password-recovery request results on the UI thread. Verification-code results only
 * show a toast, while recovery results also change the login state. On success it logs the user in
 * with the returned account, posts a user-info refresh, closes this screen and any open login
 * screen, and opens the set-password screen with the phone and code. On failure it marks the user
 * logged out with an empty account and type -1.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import app.event.EventPoster;
import app.net.HandlerCodes;
import entity.UserAccountEntity;
import util.ActivityNavigator;
import util.AppManager;
import util.LoginManager;
import util.ToastUtils;

class FindPwdHandler extends Handler {
    final FindPwdActivity owner;

    FindPwdHandler(FindPwdActivity activity) {
        owner = activity;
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
		case HandlerCodes.HANDLER_GETPWD_SUCCESS:
			// canSpecialClick is set to true on both recovery outcomes, so the flag is restored
			// however the request ends.
			owner.canSpecialClick = true;
			ToastUtils.showShort("找回密码成功");
			UserAccountEntity userAccountEntity = (UserAccountEntity) msg.obj;
			LoginManager.getinstance().setLogin(true, userAccountEntity, 0);
			EventPoster.postRefreshUserInfo(true);
			owner.finish();
			AppManager.getActivityManager().finishActivity(
					LoginActivity.class);
			// 添加新密码
            Intent intent = new Intent(owner, SetPwdActivity.class);
            intent.putExtra("userPhone", owner.phone);
            intent.putExtra("codeMsg", owner.code);
            ActivityNavigator.start(owner, intent);
			break;
		case HandlerCodes.HANDLER_GETPWD_FAIL:
			owner.canSpecialClick = true;
			ToastUtils.showShort("找回密码失败");
			LoginManager.getinstance().setLogin(false,
					new UserAccountEntity(), -1);
			break;
		}
	}
}
