/*
 * Collects the old password and the new one twice. Only after every local check passes does it
 * send a change request through ApiClient, and ChangePwdHandler handles the reply.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import com.hh.loseface.base.BaseActivity;
import com.rongc.shzp.R;

import app.net.ApiClient;
import util.StringUtils;
import util.ToastUtils;

public class ChangePwdActivity extends BaseActivity implements OnClickListener{

	private Button btn_finish;
	private EditText edit_old_pwd;
	private EditText edit_new_pwd;
	private EditText edit_new_pwd2;
	private String oldPwd;
	/**
	 * Unlike the other fields, newPwd has package access, so other classes in this package can
	 * read the value sent.
	 */
	String newPwd;
	private String newPwd2;
	private Handler handler=new ChangePwdHandler(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_pwd);
		initTitleBar(R.string.change_pwd, R.drawable.back_btn, 0, 0, 0);
		
		btn_finish=(Button)findViewById(R.id.btn_finish);
		edit_old_pwd=(EditText)findViewById(R.id.edit_old_pwd);
		edit_new_pwd=(EditText)findViewById(R.id.edit_new_pwd);
		edit_new_pwd2=(EditText)findViewById(R.id.edit_new_pwd2);
		btn_finish.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_finish:
			oldPwd = edit_old_pwd.getText().toString();
			newPwd = edit_new_pwd.getText().toString();
			newPwd2 = edit_new_pwd2.getText().toString();
			// Checks run in order and stop at the first failure, so each toast names one problem:
			// an empty old password is reported before an empty or mismatched new one.
			if (StringUtils.isEmpty(oldPwd)) {
				ToastUtils.showShort("请输入旧密码");
			} else if (StringUtils.isEmpty(newPwd)) {
				ToastUtils.showShort("请输入新密码");
			} else if (StringUtils.isEmpty(newPwd2)) {
				ToastUtils.showShort("请确认新密码");
			} else if (!newPwd.equals(newPwd2)) {
				ToastUtils.showShort("新密码输入不一致，请检查");
			} else {
				ApiClient.requestChangePwd(handler, oldPwd,newPwd);
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void topLeftClick(View v) {
		closeKeyboard(edit_new_pwd);
		super.topLeftClick(v);
	}
}
