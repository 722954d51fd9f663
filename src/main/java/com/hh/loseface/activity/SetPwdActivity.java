/*
 * Sets a new password using the verification code passed in the "codeMsg" extra, and also reads
 * the "userPhone" extra. The old-password field is hidden, so only the new password and its
 * confirmation are entered. On finish, both must be non-empty and equal before
 * ApiClient.requestSetPwd sends the code and the new password. SetPwdHandler receives the reply.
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

public class SetPwdActivity extends BaseActivity implements View.OnClickListener {

	private Button btn_finish;
	private EditText edit_old_pwd;
	private EditText edit_new_pwd;
	private EditText edit_new_pwd2;
	String newPwd;
	private String newPwd2;
	private String codeMsg;
	String phone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_pwd);
		initTitleBar(R.string.set_pwd, R.drawable.back_btn, 0, 0, 0);
		phone = getIntent().getStringExtra("userPhone");
		codeMsg = getIntent().getStringExtra("codeMsg");

		btn_finish = (Button) findViewById(R.id.btn_finish);
		edit_old_pwd = (EditText) findViewById(R.id.edit_old_pwd);
		edit_new_pwd = (EditText) findViewById(R.id.edit_new_pwd);
		edit_new_pwd2 = (EditText) findViewById(R.id.edit_new_pwd2);
		// The old password is not asked for, because this flow passes the verification code
		// instead.
		edit_old_pwd.setVisibility(View.GONE);

		btn_finish.setOnClickListener(this);
	}

	private Handler handler = new SetPwdHandler(SetPwdActivity.this);

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_finish:
			newPwd = edit_new_pwd.getText().toString();
			newPwd2 = edit_new_pwd2.getText().toString();
			// The checks run in order: new password empty, confirmation empty, then a mismatch.
			// The comparison is exact, so "abc" against "abc " fails because of the trailing
			// space.
			if (StringUtils.isEmpty(newPwd)) {
				ToastUtils.showShort("请输入新密码");
			} else if (StringUtils.isEmpty(newPwd2)) {
				ToastUtils.showShort("请确认新密码");
			} else if (!newPwd.equals(newPwd2)) {
				ToastUtils.showShort("新密码输入不一致，请检查");
			} else {
				// The request carries only codeMsg and newPwd.
				ApiClient.requestSetPwd(handler, codeMsg, newPwd);
			}
			break;
		default:
			break;
		}
	}
}
