/*
 * Processes login results on the UI thread for the login screen, covering password login,
 * third-party login and third-party authorization. Each successful login stores the returned
 * account in the login manager under the screen's loginType, posts a user-info refresh, broadcasts
 * success and closes the screen. Each failure resets the login state to an empty account with type
 * -1 and broadcasts failure. A successful third-party authorization does not log in by itself: it
 * sends a third-party login request whose reply comes back to the handler this class serves.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.event.EventPoster;
import app.net.ApiClient;
import app.net.HandlerCodes;
import entity.LoginUser;
import entity.UserAccountEntity;
import util.AppSettings;
import util.LoginManager;
import util.ToastUtils;

class LoginHandler extends Handler {
    final LoginActivity owner;

    LoginHandler(LoginActivity activity) {
        owner = activity;
    }

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case HandlerCodes.HANDLER_LOGIN_SUCCESS:
			owner.userEntity = (UserAccountEntity) msg.obj;
			ToastUtils.showShort("登录成功");
			LoginManager.getinstance().setLogin(true,
					owner.userEntity, owner.loginType);
			EventPoster.postRefreshUserInfo(true);
			// Only the password login saves the phone number and password in settings; the
			// third-party success branch skips both.
			AppSettings.setPhoneNum(owner.userPhone);
			AppSettings.setPassword(owner.userPwd);
			owner.finish();
			owner.closeKeyboard(owner.edit_pwd);
			owner.sendLoginBroadCase(true);
			break;
		case HandlerCodes.HANDLER_LOGIN_FAIL:
			ToastUtils.showShort("登录失败," + msg.obj);
			LoginManager.getinstance().setLogin(false,
					new UserAccountEntity(), -1);
			owner.sendLoginBroadCase(false);
			break;
		case HandlerCodes.HANDLER_THIRDLOGIN_SUCCESS:
			owner.userEntity = (UserAccountEntity) msg.obj;
            ToastUtils.showShort("登录成功");
            LoginManager.getinstance().setLogin(true,
                    owner.userEntity, owner.loginType);
            EventPoster.postRefreshUserInfo(true);
            owner.sendLoginBroadCase(true);
            owner.finish();
            break;
		case HandlerCodes.HANDLER_THIRDLOGIN_FAIL:
		    ToastUtils.showShort("登录失败," + msg.obj);
            LoginManager.getinstance().setLogin(false,
                    new UserAccountEntity(), -1);
            owner.sendLoginBroadCase(false);
            break;
		case HandlerCodes.HANDLER_THIRDAUTH_SUCCESS:
			LoginUser info = (LoginUser) msg.obj;
			ApiClient.requestThirdLogin(owner.handler, info);
			break;
		case HandlerCodes.HANDLER_THIRDAUTH_FAIL:
			ToastUtils.showShort("第三方认证失败" + msg.obj);
			break;
		}
	}
}
