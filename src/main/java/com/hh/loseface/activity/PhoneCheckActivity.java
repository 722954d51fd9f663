/*
 * Phone verification screen: the user types a phone number, asks for a code and then finishes.
 * ViewInjector binds the @ViewId fields, so it must run after setContentView and before
 * initListener uses them. Tapping get-code disables the button, starts a countdown helper and
 * sends the code request through a PhoneCheckHandler.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.hh.loseface.base.BaseActivity;
import com.rongc.shzp.R;

import app.net.ApiClient;
import annotation.ClickIds;
import inject.ViewInjector;
import util.ActivityNavigator;
import annotation.ViewId;

//手机验证页面
public class PhoneCheckActivity extends BaseActivity {
	@ViewId(R.id.edit_phone)
	EditText mEtPhone;
	@ViewId(R.id.edit_code)
	EditText mEtCode;
	@ViewId(R.id.btn_get_code)
	Button mBtnCode;
	private String phone;
	private String code;
	@ViewId(R.id.btn_finish)
	Button mBtnFinish;
	/**
	 * Not read anywhere in this class.
	 */
	int SEND_MESSAGE_DELAY = 60;
	Boolean pressSend = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phone_check);
		ViewInjector.inject(this);
		initTitleBar(R.string.phone_check, R.drawable.back_btn, 0,0, 0);
		initListener();
	}
	private Handler handler = new PhoneCheckHandler(this);
	private void initListener() {
		mEtPhone.addTextChangedListener(new CodeInputTextWatcher(this));
		mEtCode.addTextChangedListener(new PhoneInputTextWatcher(this));
	}
	
	@ClickIds(value={R.id.btn_get_code,R.id.btn_finish})
	private void onEventClick(View v){
		switch (v.getId()) {
		case R.id.btn_get_code:
			pressSend = true;
			// The button stays disabled so repeat taps cannot resend; the countdown posted 200 ms
			// later gets this activity.
			mBtnCode.setEnabled(false);
			mBtnCode.postDelayed(new PhoneCheckCodeCountdown(this), 200);
			// Requests a code for whatever text is in the phone field, passing type "1".
			ApiClient.getCode(handler, mEtPhone.getText().toString(), "1");
			break;
		case R.id.btn_finish:
			ActivityNavigator.start(this, PublishSuccessActivity.class);
			break;
		}
	}
	@Override
	public void topLeftClick(View v) {
		super.topLeftClick(v);
		// Hides the keyboard after the base back handling.
		closeKeyboard(mEtPhone);
	}
}
