/*
 * Shows the user's points balance, passed in through the "queryBalanceEntityScore" extra, and
 * opens help page "help8" through BannerManager when the title bar's right button is tapped.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.hh.loseface.base.BaseActivity;
import com.rongc.shzp.R;

import util.BannerManager;

/**
 * 积分详情
 */
public class UserIntegralActivity extends BaseActivity implements
		View.OnClickListener {
	private TextView tv_score;
	private String srore;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_integral);
		initTitleBar(R.string.home_integral, R.drawable.back_btn, 0, 0,
				R.string.rule);
		srore = getIntent().getStringExtra("queryBalanceEntityScore");
		initView();
	}

	private void initView() {
		tv_score = (TextView) findViewById(R.id.tv_score);

		// A missing or empty extra is shown as zero, i.e. "0积分".
		if (TextUtils.isEmpty(srore)) {
			srore = "0";
		}
		tv_score.setText(srore + "积分");
	}

	@Override
	public void topRightClick(View view) {
		super.topRightClick(view);
		BannerManager.getInstance().skipToHelp(this,
				"help8");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		}
	}
}
