package util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Waits for the login screen's broadcast ("login_state") and hands it to the callback once.
 */
class LoginStateReceiver extends BroadcastReceiver {
	private final LoginManager manager;
	private final LoginManager.LoginCallback callback;

	LoginStateReceiver(LoginManager manager, LoginManager.LoginCallback callback) {
		this.manager = manager;
		this.callback = callback;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		manager.loginStateReceived(context, this);
		callback.onLogin(intent.getBooleanExtra(AppConstants.IntentExtraKey.login_state, false));
	}
}
