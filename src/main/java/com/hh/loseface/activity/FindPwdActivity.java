/*
 * Password-recovery screen built on the registration layout: the user enters a phone number,
 * requests a verification code, then submits phone and code with ApiClient.requestGetPwd. The
 * phone field is prefilled from the "userPhone" extra when present. Requesting a code validates
 * the phone, disables the button and starts SendCodeCountdown after 200 ms alongside
 * ApiClient.getCode. Both requests report to FindPwdHandler, and text watchers on both fields
 * react to edits.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.net.ApiClient;
import com.hh.loseface.base.BaseActivity;
import util.StringUtils;
import util.ToastUtils;
import com.rongc.shzp.R;

public class FindPwdActivity extends BaseActivity implements View.OnClickListener {

	EditText edit_phone, edit_code;
	Button btn_get_code, btn_finish;
	String phone, code;
	Boolean pressSend = false;
	private String phoneNum;
	int  SEND_MESSAGE_DELAY = 60;

	private Handler handler = new FindPwdHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_regist);
		initTitleBar(R.string.findpwd, R.drawable.back_btn, 0, 0, 0);
		phoneNum = getIntent().getStringExtra("userPhone");
		btn_get_code = (Button) findViewById(R.id.btn_get_code);
		btn_finish = (Button) findViewById(R.id.btn_finish);
		edit_phone = (EditText) findViewById(R.id.edit_phone);
		edit_code = (EditText) findViewById(R.id.edit_code);
		// LoginActivity passes the phone field's text, so the extra can be an empty string; the
		// button is then enabled anyway, and the isCellphone check in onClick still rejects a bad
		// number.
		if (phoneNum != null) {
			edit_phone.setText(phoneNum);
			// Places the cursor after the prefilled number.
			edit_phone.setSelection(phoneNum.length());
			btn_get_code.setEnabled(true);
		}
		initListener();
	}

	private void initListener() {
		btn_get_code.setOnClickListener(this);
		btn_finish.setOnClickListener(this);
		edit_phone.addTextChangedListener(new FindPwdPhoneWatcher(this));
		edit_code.addTextChangedListener(new FindPwdCodeWatcher(this));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_finish:

				phone = edit_phone.getText().toString();
				code = edit_code.getText().toString();
				if (!StringUtils.isCellphone(phone)) {
					ToastUtils.showShort("请输入正确的手机号码");
					return;
				}
				if (StringUtils.isEmpty(code)) {
					ToastUtils.showShort("请输入验证码");
					return;
				}

				// canSpecialClick comes from BaseActivity; clearing it before the request means
				// repeated taps send nothing more until it is set back to true.
				if (canSpecialClick) {
					canSpecialClick = false;
					ApiClient.requestGetPwd(handler, phone, code);
				}
				break;
			case R.id.btn_get_code:
				phone = edit_phone.getText().toString();
				code = edit_code.getText().toString();
				if (!StringUtils.isCellphone(phone)) {
					ToastUtils.showShort("请输入正确的手机号码");
					return;
				}
				pressSend = true;
				// Disabled before the countdown is posted so a second code request cannot be made
				// while one is pending.
				btn_get_code.setEnabled(false);
				btn_get_code.postDelayed(new SendCodeCountdown(this), 200);
				// The second argument is the string "2", built by concatenating the number with an
				// empty string.
				ApiClient.getCode(handler, phone, 2 + "");

				break;
		}

	}

	@Override
	public void topLeftClick(View v) {
		super.topLeftClick(v);
		// Hides the soft keyboard in addition to the base class's back handling.
		closeKeyboard(edit_phone);
	}

}
