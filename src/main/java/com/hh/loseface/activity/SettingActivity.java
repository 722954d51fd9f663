package com.hh.loseface.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.hh.loseface.AppConfig;
import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.widget.ClearCacheDialog;
import com.rongc.shzp.R;

import app.net.ApiClient;
import util.ActivityNavigator;
import util.UserInfoUtil;

import java.io.File;

/**
 * 设置: account, common settings, cache size and clearing, version check, feedback, more apps and
 * about.
 * The cache size is summed off the UI thread by SettingCacheSizeTask.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

	TextView tv_cache_size;
	/** Formatted size of both disk caches, e.g. "3.2M"; empty until the task has run. */
	String cacheSize = "";
	Handler handler = new SettingHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		initTitleBar(R.string.setting, R.drawable.back_btn, 0, 0, 0);
		tv_cache_size = (TextView) findViewById(R.id.tv_cache_size);
		((TextView) findViewById(R.id.tv_version)).setText("V" + AppConfig.VERSION_NAME);
		int[] rows = { R.id.layout_account_set, R.id.layout_common_set, R.id.layout_clear_cache,
				R.id.layout_check_update, R.id.layout_feedback, R.id.layout_more_app, R.id.layout_about_us };
		for (int id : rows) {
			findViewById(id).setOnClickListener(this);
		}
		// The xUtils bitmap cache and the image loader's disk cache are the two that get cleared.
		File btUtilcacheFile = new File(getCacheDir(), "xBitmapCache");
		File imageloaderCacheFile = imageLoader.getDiskCache().getDirectory();
		new Thread(new SettingCacheSizeTask(this, btUtilcacheFile, imageloaderCacheFile)).start();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.layout_account_set:
				if (UserInfoUtil.checkAndLogin(this)) {
					ActivityNavigator.start(this, AccountSetActivity.class);
				}
				break;
			case R.id.layout_common_set:
				ActivityNavigator.start(this, CommonSetActivity.class);
				break;
			case R.id.layout_clear_cache:
				ClearCacheDialog clearCacheDialog = new ClearCacheDialog(this);
				clearCacheDialog.setOnCheckedListener(new SettingClearCacheListener(this, clearCacheDialog));
				clearCacheDialog.show();
				break;
			case R.id.layout_check_update:
				// The reply comes back to SettingHandler as 1015 or 1016.
				ApiClient.requestAppUpdate(handler);
				break;
			case R.id.layout_feedback:
				ActivityNavigator.start(this, FeedbackActivity.class);
				break;
			case R.id.layout_more_app:
				ActivityNavigator.start(this, RecommendAppActivity.class);
				break;
			case R.id.layout_about_us:
				ActivityNavigator.start(this, AboutUsActivity.class);
				break;
		}
	}
}
