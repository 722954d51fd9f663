package com.hh.loseface.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.hh.loseface.base.BaseActivity;
import com.rongc.shzp.R;
import com.tencent.android.tpush.XGPushManager;

import util.AppSettings;

/**
 * 通用设置: the push switch and the editor guide. Both are stored in AppSettings; the push
 * registration follows the switch at once, as BaseApplication does on each launch.
 */
public class CommonSetActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

	Handler handler = new CommonSetHandler(this);
	private CheckBox cb_push;
	private CheckBox cb_guide;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common_set);
		initTitleBar(R.string.common_set, R.drawable.back_btn, 0, 0, 0);
		cb_push = (CheckBox) findViewById(R.id.cb_push);
		cb_guide = (CheckBox) findViewById(R.id.cb_guide);
		cb_push.setChecked(AppSettings.getUserPush());
		cb_guide.setChecked(AppSettings.getGuideEdit());
		cb_push.setOnCheckedChangeListener(this);
		cb_guide.setOnCheckedChangeListener(this);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (buttonView == cb_push) {
			AppSettings.setUserPush(isChecked);
			if (isChecked) {
				XGPushManager.registerPush(getApplicationContext());
			} else {
				XGPushManager.unregisterPush(getApplicationContext());
			}
		} else {
			// Turning the guide on shows it again in the editor and on the theme screen.
			AppSettings.setGuideEdit(isChecked);
			AppSettings.setGuideTheme(isChecked);
		}
	}
}
