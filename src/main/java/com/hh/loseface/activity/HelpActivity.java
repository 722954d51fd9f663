/*
 * Help screen listing three help topics and six rule topics; tapping any of the nine opens its
 * help page through BannerManager.skipToHelp with a key string. Help items map straight to "help1"
 * to "help3", and the rule items continue the numbering from "help4" to "help9".
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hh.loseface.base.BaseActivity;
import util.BannerManager;
import com.rongc.shzp.R;

public class HelpActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * All nine views are wired to this activity's onClick, which picks the key by view id.
	 */
	TextView tv_help1, tv_help2, tv_help3, tv_rule1, tv_rule2, tv_rule3, tv_rule4, tv_rule5, tv_rule6;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		initTitleBar(R.string.help, R.drawable.back_btn, 0, 0, 0);
		tv_help1 = (TextView) findViewById(R.id.tv_help1);
		tv_help2 = (TextView) findViewById(R.id.tv_help2);
		tv_help3 = (TextView) findViewById(R.id.tv_help3);
		tv_rule1 = (TextView) findViewById(R.id.tv_rule1);
		tv_rule2 = (TextView) findViewById(R.id.tv_rule2);
		tv_rule3 = (TextView) findViewById(R.id.tv_rule3);
		tv_rule4 = (TextView) findViewById(R.id.tv_rule4);
		tv_rule5 = (TextView) findViewById(R.id.tv_rule5);
		tv_rule6 = (TextView) findViewById(R.id.tv_rule6);

		tv_help1.setOnClickListener(this);
		tv_help2.setOnClickListener(this);
		tv_help3.setOnClickListener(this);
		tv_rule1.setOnClickListener(this);
		tv_rule2.setOnClickListener(this);
		tv_rule3.setOnClickListener(this);
		tv_rule4.setOnClickListener(this);
		tv_rule5.setOnClickListener(this);
		tv_rule6.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Each tvhelpN opens key "helpN", so tv_help2 opens "help2".
			case R.id.tv_help1:
				BannerManager.getInstance().skipToHelp(this, "help1");
				break;
			case R.id.tv_help2:
				BannerManager.getInstance().skipToHelp(this, "help2");
				break;
			case R.id.tv_help3:
				BannerManager.getInstance().skipToHelp(this, "help3");
				break;
			// Rule items are offset by three: tv_ruleN opens "help" plus N+3, so tv_rule1 gives
			// "help4" and tv_rule6 gives "help9".
			case R.id.tv_rule1:
				BannerManager.getInstance().skipToHelp(this, "help4");
				break;
			case R.id.tv_rule2:
				BannerManager.getInstance().skipToHelp(this, "help5");
				break;
			case R.id.tv_rule3:
				BannerManager.getInstance().skipToHelp(this, "help6");
				break;
			case R.id.tv_rule4:
				BannerManager.getInstance().skipToHelp(this, "help7");
				break;
			case R.id.tv_rule5:
				BannerManager.getInstance().skipToHelp(this, "help8");
				break;
			case R.id.tv_rule6:
				BannerManager.getInstance().skipToHelp(this, "help9");
				break;
		}
	}
}
