/*
 * Edits the user's signature in one of two modes, chosen by the "from_where" extra that
 * newInstance sets. Opened from home, finish copies the stored user record, sets its signature and
 * sends it through ApiClient, with ChangeSignatureHandler taking the reply. Otherwise it only
 * posts the text as a user-info update through EventPoster and closes the screen.
 */
package com.hh.loseface.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import com.hh.loseface.base.BaseActivity;
import com.rongc.shzp.R;

import entity.UserAccountEntity;
import app.event.EventPoster;
import app.net.ApiClient;
import util.ActivityNavigator;
import util.AppConstants;
import util.StringUtils;
import util.ToastUtils;
import util.UserInfoUtil;

public class ChangeSignatureActivity extends BaseActivity implements OnClickListener {

	private static final String FROM_WHERE = "from_where";
	EditText edit_introduce;
	private Button btn_finish;
	private String signature;
	UserAccountEntity userAccountEntity;

	private Handler handler = new ChangeSignatureHandler(this);
	private boolean fromHome;

	
	public static void newInstance(Context context, boolean isHome) {
		Intent intent = new Intent(context, ChangeSignatureActivity.class);
		intent.putExtra(FROM_WHERE, isHome);
		ActivityNavigator.start(context, intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_introduce);
		initTitleBar(R.string.edit_introduce, R.drawable.back_btn, 0, 0, 0);
		// A launch without the extra, such as a plain intent, falls back to the event-posting
		// mode.
		fromHome = getIntent().getBooleanExtra(FROM_WHERE, false);
		edit_introduce = (EditText) findViewById(R.id.edit_introduce);
		btn_finish = (Button) findViewById(R.id.btn_finish);

		btn_finish.setOnClickListener(this);
		edit_introduce.setText(UserInfoUtil.getUserValue("signature"));
		// Passing the text length moves the cursor to the end of the prefilled signature.
		edit_introduce.setSelection(edit_introduce.length());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_finish:
			signature = edit_introduce.getText().toString();
			if (StringUtils.isEmpty(signature)) {
				ToastUtils.showShort("请输入内容");
			} else {
				if (fromHome) {
					userAccountEntity = UserInfoUtil.getUserInfo();
					userAccountEntity.signature = signature;
					// In this branch the screen stays open and the keyboard is not closed here;
					// the handler receives the outcome.
					ApiClient.requestUpdateUser(this, handler, userAccountEntity, false, true);

				} else {
					EventPoster.postUpdateUserInfo(AppConstants.UserInfoCode.userSignature, signature);
					closeKeyboard(edit_introduce);
					ActivityNavigator.finish(this);
				}
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void topLeftClick(View v) {
		closeKeyboard(edit_introduce);
		super.topLeftClick(v);
	}

}
