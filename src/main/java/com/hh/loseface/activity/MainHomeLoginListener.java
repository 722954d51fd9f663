/*
 * After a successful login on the home screen, requests red-packet or sign-in info and sends the
 * reply to the home screen's handler; a failed login does nothing.
 */
package com.hh.loseface.activity;

import app.net.ApiClient;
import util.LoginManager;

class MainHomeLoginListener implements LoginManager.LoginCallback {
    final MainHomeActivity owner;

    MainHomeLoginListener(MainHomeActivity activity) {
        owner = activity;
    }

	@Override
	public void onLogin(boolean success) {
		if (success) {
			ApiClient.requestGetRedorSign(owner.handler);
		}
	}
}
