/*
 * Edits the nickname. The field is prefilled from the stored user value, and the finish button
 * checks the entry, posts it as a user-info update through EventPoster and closes the screen.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import com.hh.loseface.base.BaseActivity;
import com.rongc.shzp.R;

import app.event.EventPoster;
import util.ActivityNavigator;
import util.AppConstants;
import util.StringUtils;
import util.ToastUtils;
import util.UserInfoUtil;

public class ChangeNickActivity extends BaseActivity implements OnClickListener {

	private Button btn_finish;
	private String nickname;
	private EditText edit_nickname;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_nick);
		initTitleBar(R.string.edit_nickname, R.drawable.back_btn, 0, 0, 0);
		edit_nickname = (EditText) findViewById(R.id.edit_nickname);
		nickname = UserInfoUtil.getUserValue("nickName");
		if (!StringUtils.isEmpty(nickname)) {
			edit_nickname.setText(nickname);
			// Selecting at the text length puts the cursor after the last character instead of at
			// the start.
			edit_nickname.setSelection(edit_nickname.getText().toString().length());
		}

		btn_finish=(Button)findViewById(R.id.btn_finish);
		btn_finish.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_finish:
			nickname=edit_nickname.getText().toString();
			if(StringUtils.isEmpty(nickname)){
				ToastUtils.showShort("请输入昵称");
			}else {
				// length() counts UTF-16 units, so four Chinese characters pass and "abc" is
				// rejected.
				if(nickname.length()<4){
					ToastUtils.showShort("请输入至少4个字的昵称");
				}else {
					EventPoster.postUpdateUserInfo(AppConstants.UserInfoCode.nickname, nickname);
					closeKeyboard(edit_nickname);
					ActivityNavigator.finish(ChangeNickActivity.this);
				}
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void topLeftClick(View v) {
		// The keyboard is closed before the base class handles the back button.
		closeKeyboard(edit_nickname);
		super.topLeftClick(v);
	}
}
