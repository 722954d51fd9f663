/*
 * Login screen offering phone-and-password login through ApiClient.requestLogin or third-party
 * login through LoginManager's qq, wx and xlwb methods. All paths report to the same LoginHandler,
 * and loginType records which one was started: 0 for phone, 1 to 3 for the third-party buttons, -1
 * before any attempt. The phone field is prefilled from AppSettings. onActivityResult hands
 * authorization results to the Umeng SSO handler for the request code. Other buttons open
 * registration or password recovery, the latter with the typed phone number.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.net.ApiClient;
import com.hh.loseface.base.BaseActivity;
import entity.UserAccountEntity;
import util.ActivityNavigator;
import util.AppSettings;
import util.LoginManager;
import util.StringUtils;
import util.ToastUtils;
import com.rongc.shzp.R;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
	private EditText edit_user_phone;
	private View iv_qqlogin, iv_wxlogin, iv_xlwblogin, tv_regist_now, btn_login, tv_getPwd;
	private ImageView mIvBack;
	EditText edit_pwd;

	String userPhone, userPwd;

	UserAccountEntity userEntity;

	private UMSocialService mController;

	/**
	 * Stays -1 until a login button is pressed; set after each login call is started.
	 */
	int loginType = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		edit_user_phone = (EditText) findViewById(R.id.edit_user_phone);
		edit_pwd = (EditText) findViewById(R.id.edit_pwd);
		iv_qqlogin = findViewById(R.id.iv_qqlogin);
		iv_wxlogin = findViewById(R.id.iv_wxlogin);
		iv_xlwblogin = findViewById(R.id.iv_xlwblogin);
		tv_regist_now = findViewById(R.id.tv_regist_now);
		btn_login = findViewById(R.id.btn_login);
		tv_getPwd = findViewById(R.id.tv_getPwd);
		mIvBack = (ImageView) findViewById(R.id.iv_back);
		btn_login.setOnClickListener(this);
		tv_regist_now.setOnClickListener(this);
		iv_qqlogin.setOnClickListener(this);
		iv_wxlogin.setOnClickListener(this);
		iv_xlwblogin.setOnClickListener(this);
		tv_getPwd.setOnClickListener(this);
		mIvBack.setOnClickListener(this);
		// Kept so onActivityResult can look up the SSO handler for a returning authorization.
		mController = UMServiceFactory.getUMSocialService("com.umeng.share");
		edit_user_phone.setText(AppSettings.getPhoneNum());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A null handler means the result does not belong to a known SSO request, so nothing is
		// forwarded.
		UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(requestCode);
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_back:
				closeKeyboard(edit_user_phone);
				ActivityNavigator.finish(this);
				break;
			case R.id.btn_login:

				userPhone = edit_user_phone.getText().toString();
				userPwd = edit_pwd.getText().toString();
				// Phone format is checked before the password; each failure shows its own toast
				// and sends nothing.
				if (!StringUtils.isCellphone(userPhone)) {
					ToastUtils.showShort("请输入正确的手机号码");
					return;
				} else if (StringUtils.isEmpty(userPwd)) {
					ToastUtils.showShort("请输入密码");
					return;
				} else {
					ApiClient.requestLogin(this, handler, userPhone, userPwd, true);
					loginType = 0;
				}

				break;
			case R.id.tv_regist_now:
				ActivityNavigator.start(this, RegistActivity.class);
				break;
			case R.id.tv_getPwd:
				Intent intent = new Intent(this, FindPwdActivity.class);
				// Passes the current text, possibly empty, which FindPwdActivity uses to prefill
				// its phone field.
				intent.putExtra("userPhone", edit_user_phone.getText().toString());
				ActivityNavigator.start(this, intent);
				break;

			case R.id.iv_qqlogin:
				LoginManager.getinstance().qqLogin(this, handler);
				loginType = 1;
				break;
			case R.id.iv_wxlogin:
				LoginManager.getinstance().wxLogin(this, handler);
				loginType = 2;
				break;
			case R.id.iv_xlwblogin:
				LoginManager.getinstance().xlwbLogin(this, handler);
				loginType = 3;
				break;

		}

	}


	/**
	 * Sends a broadcast with action "login.receiver.action" and the boolean in the "login_state"
	 * extra, for receivers registered for that action.
	 */
	final void sendLoginBroadCase(boolean login_state) {
		Intent intent1 = new Intent();
		intent1.putExtra("login_state", login_state);
		intent1.setAction("login.receiver.action");
		sendBroadcast(intent1);
	}

	/**
	 * Declared after onClick, but field initializers run during construction, so the handler
	 * exists before onCreate and any click.
	 */
	Handler handler = new LoginHandler(this);

	@Override
	protected void onDestroy() {

		// Only delegates to the base class; no extra cleanup happens here.
		super.onDestroy();
	}
}
