/*
 * Collects an Alipay account typed twice and, when both entries match, stores it in
 * WalletPickupActivity.lastAccountEntity.aliAccount and closes. The activity watches both fields
 * itself to restyle the finish button, and onClick does the actual checks.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.hh.loseface.base.BaseActivity;
import com.rongc.shzp.R;

import util.StringUtils;
import util.ToastUtils;

/**
 * 设置支付宝
 */
public class RechargeAliActivity extends BaseActivity implements TextWatcher, View.OnClickListener {

	private EditText edit_pay_count, edit_pay_count2;
	private Button btn_finish;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recharge_ali);
		initTitleBar(R.string.recharge_ali, R.drawable.back_btn, 0, 0, 0);
		
		this.edit_pay_count = (EditText) this.findViewById(R.id.edit_pay_count);
		this.edit_pay_count2 = (EditText) this.findViewById(R.id.edit_pay_count2);
		this.btn_finish = (Button) this.findViewById(R.id.btn_finish);
		
		this.btn_finish.setOnClickListener(this);
		this.edit_pay_count.addTextChangedListener(this);
		this.edit_pay_count2.addTextChangedListener(this);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
		
	}

	@Override
	public void afterTextChanged(Editable s) {
		
		// Runs for edits in either field; the button turns rose once both are non-empty and is not
		// set back if a field is cleared later.
		if (!StringUtils.isEmpty(edit_pay_count.getText().toString()) && !StringUtils.isEmpty(edit_pay_count2.getText().toString())) {
			
			this.btn_finish.setBackgroundResource(R.drawable.rose_btn);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_finish:
			
			// Checks run in order: first field, second field, then equality, e.g. "a" and "b"
			// stops at the mismatch toast.
			if (StringUtils.isEmpty(edit_pay_count.getText().toString())) {
				
				ToastUtils.showShort("请输入正确的支付宝账号");
				
				return;
			}
			
			if (StringUtils.isEmpty(edit_pay_count2.getText().toString())) {
				
				ToastUtils.showShort("请确认输入的支付宝账号");
				
				return;
			}
			
			if (!edit_pay_count.getText().toString().equals(edit_pay_count2.getText().toString())) {
				
				ToastUtils.showShort("两次输入不一致，请检查");
				
				return;
			}
			
			// Nothing is returned as a result; the caller reads the account from the static
			// WalletPickupActivity.lastAccountEntity.
			WalletPickupActivity.lastAccountEntity.aliAccount = edit_pay_count2.getText().toString();
			
			this.finish();
			
			break;

		default:
			break;
		}
	}
}
