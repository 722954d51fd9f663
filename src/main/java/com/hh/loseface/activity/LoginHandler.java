package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.event.EventPoster;
import app.net.ApiClient;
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
		case 1031:
			owner.userEntity = (UserAccountEntity) msg.obj;
			ToastUtils.showShort("登录成功");
			LoginManager.getinstance().setLogin(true,
					owner.userEntity, owner.loginType);
			EventPoster.postRefreshUserInfo(true);
			AppSettings.setPhoneNum(owner.userPhone);
			AppSettings.setPassword(owner.userPwd);
			owner.finish();
			owner.closeKeyboard(owner.edit_pwd);
			owner.sendLoginBroadCase(true);
			break;
		case 1032:
			ToastUtils.showShort("登录失败," + msg.obj);
			LoginManager.getinstance().setLogin(false,
					new UserAccountEntity(), -1);
			owner.sendLoginBroadCase(false);
			break;
		case 1037:
			owner.userEntity = (UserAccountEntity) msg.obj;
            ToastUtils.showShort("登录成功");
            LoginManager.getinstance().setLogin(true,
                    owner.userEntity, owner.loginType);
            EventPoster.postRefreshUserInfo(true);
            owner.sendLoginBroadCase(true);
            owner.finish();
            break;
		case 1038:
		    ToastUtils.showShort("登录失败," + msg.obj);
            LoginManager.getinstance().setLogin(false,
                    new UserAccountEntity(), -1);
            owner.sendLoginBroadCase(false);
            break;
		case 1035:
			LoginUser info = (LoginUser) msg.obj;
			ApiClient.requestThirdLogin(owner.handler, info);
			break;
		case 1036:
			ToastUtils.showShort("第三方认证失败" + msg.obj);
			break;
		}
	}
}
