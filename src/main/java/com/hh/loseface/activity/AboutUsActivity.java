/*
 * Shows the About screen with a back-button title bar and the version name from AppConfig prefixed
 * with "v"; its click handler matches no view id.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hh.loseface.AppConfig;
import com.hh.loseface.base.BaseActivity;
import com.rongc.shzp.R;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener {
	private TextView tv_version_name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us);
		initTitleBar(R.string.about_us, R.drawable.back_btn, 0, 0, 0);
		tv_version_name = (TextView) findViewById(R.id.tv_version_name);
		tv_version_name.setText("v"+AppConfig.VERSION_NAME);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			default :
				break;
		}

	}

}
