package com.hh.loseface.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import app.event.EventPoster;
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
		case 1039:
			ToastUtils.showShort("获取验证码成功");
			break;
		case 1040:
			ToastUtils.showShortError("获取验证码失败", msg);
			break;
		case 1043:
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
		case 1044:
			owner.canSpecialClick = true;
			ToastUtils.showShort("找回密码失败");
			LoginManager.getinstance().setLogin(false,
					new UserAccountEntity(), -1);
			break;
		}
	}
}
