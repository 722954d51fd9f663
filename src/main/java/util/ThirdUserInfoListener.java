/*
 * Second step after ThirdAuthListener: it maps the platform profile, the uid and the login type
 * onto a LoginUser, adds the client id and the OS and channel values, and posts the user under
 * HANDLER_THIRDAUTH_SUCCESS. A non-200 status or a missing map posts HANDLER_THIRDAUTH_FAIL
 * instead.
 */
package util;

import android.os.Handler;

import app.net.HandlerCodes;

import com.hh.loseface.AppConfig;
import com.umeng.socialize.controller.listener.SocializeListeners;

import entity.LoginUser;

import java.util.Map;

/**
 * The platform's profile of an authorised user, posted as a LoginUser (1035) for the server login.
 */
class ThirdUserInfoListener implements SocializeListeners.UMDataListener {
	private final Handler handler;
	private final String uid;
	private final int type;

	ThirdUserInfoListener(Handler handler, String uid, int type) {
		this.handler = handler;
		this.uid = uid;
		this.type = type;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onComplete(int status, Map<String, Object> info) {
		// Only status 200 counts as success.
		if (status != 200 || info == null) {
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_THIRDAUTH_FAIL, "获取用户信息失败");
			return;
		}
		LoginUser user = new LoginUser();
		user.key = uid;
		// A missing key becomes the text "null" through String.valueOf.
		user.nickName = String.valueOf(info.get("screen_name"));
		user.headImageUrl = String.valueOf(info.get("profile_image_url"));
		// 性别(1,男；2，女)
		Object gender = info.get("gender");
		// "男", or any value whose text is "1" such as Integer 1, gives "1". Every other value, a
		// missing one included, gives "2".
		user.sex = "男".equals(gender) || "1".equals(String.valueOf(gender)) ? "1" : "2";
		user.type = String.valueOf(type);
		user.clientId = String.valueOf(AppSettings.getClientId());
		user.osVersion = AppConfig.PHONE_SYS_RELEASE;
		user.channel = AppConfig.CHANNEL_ID;
		MessageSender.sendMessage(handler, HandlerCodes.HANDLER_THIRDAUTH_SUCCESS, user);
	}
}
