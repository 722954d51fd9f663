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

/**
 * Registration screen: phone number plus SMS code. The get-code button is only enabled while the
 * phone is a valid cellphone number and no countdown runs; finish also needs a code.
 */
public class RegistActivity extends BaseActivity implements View.OnClickListener {

	EditText edit_code;
	Button btn_get_code;
	Button btn_finish;
	EditText edit_phone;
	String code;
	String phone;
	Boolean pressSend = false;
	int SEND_MESSAGE_DELAY = 60;
	private Handler handler = new RegistHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_regist);
		initTitleBar(R.string.regist, R.drawable.back_btn, 0, 0, 0);
		btn_get_code = (Button) findViewById(R.id.btn_get_code);
		btn_finish = (Button) findViewById(R.id.btn_finish);
		edit_phone = (EditText) findViewById(R.id.edit_phone);
		edit_code = (EditText) findViewById(R.id.edit_code);
		initListener();
	}

	private void initListener() {

		btn_get_code.setOnClickListener(this);
		btn_finish.setOnClickListener(this);

		edit_phone.addTextChangedListener(new PhoneTextWatcher(this));
		edit_code.addTextChangedListener(new CodeTextWatcher(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btn_get_code:

			phone = edit_phone.getText().toString();
			code = edit_code.getText().toString();
			if (!StringUtils.isCellphone(phone)) {
				ToastUtils.showShort("请输入正确的手机号码");
			} else {
				// The button is disabled before the request goes out, so a second tap cannot send
				// another code request. RegistCountdownRunnable is posted 200 ms later on the button's
				// queue.
				pressSend = true;
				btn_get_code.setEnabled(false);
				btn_get_code.postDelayed(new RegistCountdownRunnable(this), 200);
				ApiClient.getCode(handler, phone, "1");
			}
			break;
		case R.id.btn_finish:
			phone = edit_phone.getText().toString();
			code = edit_code.getText().toString();
			if (!StringUtils.isCellphone(phone)) {
				ToastUtils.showShort("请输入正确的手机号码");
			} else if (StringUtils.isEmpty(code)) {
				ToastUtils.showShort("请输入验证码");
			} else {
				// canSpecialClick is cleared before sending, so repeated taps send one register
				// request. Taps do nothing until the flag is set true again.
				if (canSpecialClick) {
					canSpecialClick = false;
					ApiClient.requestRegister(handler, phone, code, "");
				}

			}
			break;
		default:
			break;
		}
	}

	@Override
	public void topLeftClick(View v) {
		super.topLeftClick(v);
		closeKeyboard(edit_phone);
	}
}
