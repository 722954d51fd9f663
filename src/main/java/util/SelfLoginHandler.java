/*
 * Handles the answer to the login request. On success it stores the returned account, asks screens
 * to refresh the user info, then tells the callback. On failure it only tells the callback.
 */
package util;

import android.os.Handler;
import android.os.Message;

import app.event.EventPoster;
import app.net.HandlerCodes;
import entity.UserAccountEntity;

/**
 * Answer of LoginManager.loginSelf's login request: 1031 logged in, 1032 refused.
 */
class SelfLoginHandler extends Handler {
	private final LoginManager manager;
	private final LoginManager.LoginCallback callback;

	SelfLoginHandler(LoginManager manager, LoginManager.LoginCallback callback) {
		this.manager = manager;
		this.callback = callback;
	}

	@Override
	public void handleMessage(Message msg) {
		// Any other message code is ignored.
		switch (msg.what) {
		case HandlerCodes.HANDLER_LOGIN_SUCCESS:
			manager.setLogin(true, (UserAccountEntity) msg.obj, 0);
			EventPoster.postRefreshUserInfo(true);
			// The callback may be null when loginSelf was called without one.
			if (callback != null) {
				callback.onLogin(true);
			}
			break;
		case HandlerCodes.HANDLER_LOGIN_FAIL:
			if (callback != null) {
				callback.onLogin(false);
			}
			break;
		}
	}
}
