package util;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

import app.chat.ChatUtils;
import app.net.ApiClient;
import entity.UserAccountEntity;

import com.hh.loseface.BaseApplication;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;

/**
 * 登录管理: the login state kept through UserInfoUtil, logins with the stored phone and
 * password through ApiClient, and the third-party logins.
 */
public class LoginManager {

	/**
	 * Told whether a login asked for ended logged in.
	 */
	public interface LoginCallback {
		void onLogin(boolean success);
	}

	private static LoginManager instance;
	private LoginStateReceiver pendingReceiver;

	private LoginManager() {
	}

	public static synchronized LoginManager getinstance() {
		if (instance == null) {
			instance = new LoginManager();
		}
		return instance;
	}

	public boolean hasLogin() {
		return UserInfoUtil.checkNativeUserOnline(BaseApplication.getInstance());
	}

	/**
	 * Stores user as the current user with its LoginUser.LoginType. A logout clears the stored
	 * user, telling the screens, and forgets the password, so no automatic login follows. The
	 * chat account follows: logged in with the user, logged out with the logout.
	 */
	public void setLogin(boolean login, UserAccountEntity user, int loginType) {
		UserInfoUtil.parseUserInfo(user);
		AppSettings.setloginType(loginType);
		if (!login) {
			AppSettings.setPassword(null);
			UserInfoUtil.loginOut();
			ChatUtils.getinstance().logout();
		} else {
			ChatUtils.getinstance().login(BaseApplication.getInstance(), user.userId);
		}
	}

	public void loginSelf(Activity activity) {
		loginSelf(activity, null);
	}

	/**
	 * Logs in again with the stored phone and password. Without them the user of the last
	 * session stays, and callback hears whether there is one.
	 */
	public void loginSelf(Activity activity, LoginCallback callback) {
		String phone = AppSettings.getPhoneNum();
		String password = AppSettings.getPassword();
		if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(password)) {
			if (callback != null) {
				callback.onLogin(hasLogin());
			}
			return;
		}
		ApiClient.requestLogin(activity, new SelfLoginHandler(this, callback), phone, password,
				false);
	}

	/**
	 * Logged in already: callback hears true at once. Otherwise the login screen opens and
	 * callback hears the result it broadcasts.
	 */
	public void loginWithUi(Activity activity, LoginCallback callback) {
		if (hasLogin()) {
			callback.onLogin(true);
			return;
		}
		Context app = activity.getApplicationContext();
		if (pendingReceiver != null) {
			app.unregisterReceiver(pendingReceiver);
		}
		pendingReceiver = new LoginStateReceiver(this, callback);
		app.registerReceiver(pendingReceiver, new IntentFilter(
				AppConstants.LoginAction.LOGIN_RECEIVER_ACTION));
		ActivityNavigator.startLoginActivity(activity);
	}

	void loginStateReceived(Context context, LoginStateReceiver receiver) {
		context.getApplicationContext().unregisterReceiver(receiver);
		if (pendingReceiver == receiver) {
			pendingReceiver = null;
		}
	}

	/**
	 * QQ login: the account found is posted to handler as 1035 (a LoginUser), a failure as 1036.
	 */
	public void qqLogin(Activity activity, Handler handler) {
		thirdLogin(activity, handler, SHARE_MEDIA.QQ, 1);
	}

	/** 微信登录, answered as qqLogin. */
	public void wxLogin(Activity activity, Handler handler) {
		thirdLogin(activity, handler, SHARE_MEDIA.WEIXIN, 2);
	}

	/** 新浪微博登录, answered as qqLogin. */
	public void xlwbLogin(Activity activity, Handler handler) {
		thirdLogin(activity, handler, SHARE_MEDIA.SINA, 3);
	}

	private void thirdLogin(Activity activity, Handler handler, SHARE_MEDIA platform, int type) {
		UMServiceFactory.getUMSocialService("com.umeng.login").doOauthVerify(activity, platform,
				new ThirdAuthListener(activity, handler, type));
	}
}
