package com.hh.loseface.activity;

import android.os.Bundle;

import com.hh.loseface.base.BaseActivity;
import com.rongc.shzp.R;

/**
 * 一字云: what the cloud font service behind the editor's fonts offers, opened from the font
 * chooser.
 */
public class YiZiYunIntroduceActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yiziyun_introduce);
		initTitleBar(R.string.yiziyun, R.drawable.back_btn, 0, 0, 0);
	}
}
