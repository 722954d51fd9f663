/*
 * Hosts the home screen as three sibling views from one layout and switches among them when one of
 * three bottom buttons is tapped: the chosen view goes to showAndDismiss first and the other two
 * after it. onCreate runs initStart, which sends start, update and, when a user id is stored,
 * profile requests whose replies go to a MainHomeHandler; it also logs in again when a stored
 * client id is positive. EventBus events set refresh flags that onResume acts on, and turn the red
 * badge on or off in all three views at once. lastClicked records the current tab so that activity
 * results reach only the play view. Back must be pressed twice within 2.5 seconds to exit.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.hh.loseface.AppConfig;
import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.content.UserhomeView;
import com.hh.loseface.content.XPlayView;
import com.hh.loseface.content.XShowListViewPager;
import com.rongc.shzp.R;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;
import entity.StartEntity;
import app.event.EventPoster;
import app.event.Events;
import app.net.ApiClient;
import util.ActivityNavigator;
import util.AppManager;
import util.AppSettings;
import util.LoginManager;
import util.ScreenUtils;
import util.StringUtils;
import util.ToastUtils;
import util.UserInfoUtil;

/**
 * app主页，按三个button分发到不同的view：xShow，xPlay，个人主页
 */
public class MainHomeActivity extends BaseActivity implements View.OnClickListener {

	private View btn_square;
	private View btn_xplay;
	private View btn_user;

	private ImageView iv_square;
	private ImageView iv_xplay;
	private ImageView iv_user;
	ImageView iv_red_point;
	/**
	 * Id of the tab button last passed to setCheckedRes, starting at the square tab;
	 * onActivityResult reads it to decide whether to forward results.
	 */
	private int lastClicked = R.id.btn_square;

	XShowListViewPager xShowListViewPager;
	XPlayView xPlayView;
	UserhomeView userhomeViewNew;
	/**
	 * Set by HomeRefreshEvent and read in onResume; needRefreshXplayPs is also raised whenever the
	 * play tab is tapped.
	 */
	boolean needRefreshList = false;
	boolean needRefreshXplayPs = false;
	StartEntity startEntity;
	/**
	 * Receives the replies to the ApiClient requests made in initStart; it is created with the
	 * field, so it already exists when onCreate calls initStart.
	 */
	Handler handler = new MainHomeHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_home);
		// Runs before any view is found, so it must only read the screen and start requests, never
		// touch the view fields.
		initStart();
		btn_square = findViewById(R.id.btn_square);
		btn_xplay = findViewById(R.id.btn_xplay);
		btn_user = findViewById(R.id.btn_user);
		iv_square = (ImageView) findViewById(R.id.iv_square);
		iv_xplay = (ImageView) findViewById(R.id.iv_xplay);
		iv_user = (ImageView) findViewById(R.id.iv_user);
		iv_red_point = (ImageView) findViewById(R.id.iv_red_point);
		xShowListViewPager = (XShowListViewPager) findViewById(R.id.xShowListViewPager);
		xPlayView = (XPlayView) findViewById(R.id.xPlayView);
		userhomeViewNew = (UserhomeView) findViewById(R.id.userhomeView);
		btn_square.setOnClickListener(this);
		btn_xplay.setOnClickListener(this);
		btn_user.setOnClickListener(this);
		// Only the square view is initialised at creation; the play view is initialised when its
		// tab is tapped.
		xShowListViewPager.init();
		// Registered only after every view is found, because the event handlers dereference them;
		// unregistered in onDestroy.
		EventBus.getDefault().register(this);
	}

	public void initStart() {
		AppConfig.islowerScreen = ScreenUtils.isLowerScreen(this);
		MobclickAgent.updateOnlineConfig(this);
		AnalyticsConfig.enableEncrypt(true);
		ApiClient.requestStart(handler);
		ApiClient.requestAppUpdate(handler);
		// 登录
		if (AppSettings.getClientId() > 0)
			// 已登录过了
			LoginManager.getinstance().loginSelf(this,
					new MainHomeLoginListener(this));
		// Extra profile info is requested only when a non-empty user id is stored.
		if (!StringUtils.isEmpty(UserInfoUtil.getUserId()))
			ApiClient.requestUserOtherInfo(handler, UserInfoUtil.getUserId());

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * 返回时按需刷新首页列表和玩拍
	 */
	@Override
	public void onResume() {
		super.onResume();
		// The list flag is cleared after use, so one or more events before a resume give exactly
		// one list refresh.
		if (needRefreshList && xShowListViewPager != null) {
			xShowListViewPager.refreshData();
			needRefreshList = false;
		}
		if (needRefreshXplayPs && xPlayView != null) {
			xPlayView.refreshPs();
		}
	}

	/**
	 * 标记返回时需要刷新首页列表或玩拍
	 */
	public void onEventMainThread(Events.HomeRefreshEvent event) {
		// Flags are only raised here; several events arriving before the next resume collapse into
		// one refresh.
		if (event.isRefreshList()) {
			needRefreshList = true;
		}
		if (event.isRefreshXPlayPs()) {
			needRefreshXplayPs = true;
		}
	}

	// 设置首页右上角显示红点
	public void onEventMainThread(Events.HomeRedPointEvent event) {
		// Each of the three views is searched for its own tv_red_point, so all three badges are
		// kept in step; a view that is still null is skipped.
		if (event.showHomeRedPoint()) {
			if (xShowListViewPager != null)
				xShowListViewPager.findViewById(R.id.tv_red_point)
						.setVisibility(View.VISIBLE);
			if (xPlayView != null)
				xPlayView.findViewById(R.id.tv_red_point)
						.setVisibility(View.VISIBLE);
			if (userhomeViewNew != null)
				userhomeViewNew.findViewById(R.id.tv_red_point)
						.setVisibility(View.VISIBLE);
		} else {
			if (xShowListViewPager != null)
				xShowListViewPager.findViewById(R.id.tv_red_point)
						.setVisibility(View.INVISIBLE);
			if (xPlayView != null)
				xPlayView.findViewById(R.id.tv_red_point)
						.setVisibility(View.INVISIBLE);
			if (userhomeViewNew != null)
				userhomeViewNew.findViewById(R.id.tv_red_point)
						.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Results are passed on only when the play tab was the last one selected; under any other
		// tab they stop here.
		switch (lastClicked) {
		case R.id.btn_xplay:
			if (xPlayView != null) {
				xPlayView.onActivityResult(requestCode, resultCode, data);
			}
			break;
		}
	}

	@Override
	public void topLeftClick(View view) {
	}

	@Override
	public void topRightClick(View view) {
		super.topRightClick(view);
		// The message screen opens and the badge is cleared only when checkAndLogin returns true.
		if (UserInfoUtil.checkAndLogin(this)) {
			ActivityNavigator.start(this, MessageActivity.class);
			EventPoster.postShowRedPoint(false);// 消除小红点
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_square:
			setCheckedRes(v.getId());
			// The square and play views are re-initialised on every tap of their tab, while the
			// user view is only shown.
			xShowListViewPager.init();
			showAndDismiss(xShowListViewPager, xPlayView, userhomeViewNew);
			break;
		case R.id.btn_xplay:
			setCheckedRes(v.getId());
			needRefreshXplayPs = true;
			xPlayView.init();
			showAndDismiss(xPlayView, xShowListViewPager, userhomeViewNew);
			break;
		case R.id.btn_user:
			setCheckedRes(v.getId());
			// Opening the user tab hides the bottom red point; nothing in this class makes it
			// visible again.
			iv_red_point.setVisibility(View.INVISIBLE);
			showAndDismiss(userhomeViewNew, xShowListViewPager, xPlayView);
			break;
		}
	}

	private void setCheckedRes(int id) {
		switch (id) {
		case R.id.btn_square:
			iv_square.setImageResource(R.drawable.xshow_click);
			iv_xplay.setImageResource(R.drawable.xplay_normal);
			iv_user.setImageResource(R.drawable.user_normal);
			break;
		case R.id.btn_xplay:
			iv_square.setImageResource(R.drawable.xshow_normal);
			iv_xplay.setImageResource(R.drawable.xplay_click);
			iv_user.setImageResource(R.drawable.user_normal);
			break;
		case R.id.btn_user:
			iv_square.setImageResource(R.drawable.xshow_normal);
			iv_xplay.setImageResource(R.drawable.xplay_normal);
			iv_user.setImageResource(R.drawable.user_click);

			break;

		}
		lastClicked = id;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	private long mExitTime;
	/**
	 * 连按两次返回键退出的时间间隔
	 */
	private final int INTERVAL = 2500;

	/**
	 * 退出应用
	 */
	private void exit() {
		// mExitTime starts at 0, so the first press always shows the toast. With INTERVAL 2500, a
		// first press at t=10000 stores 10000; a press at 11800 (gap 1800) exits, while one at
		// 13000 (gap 3000) only shows the toast again and restarts the window.
		if ((System.currentTimeMillis() - mExitTime) > INTERVAL) {
			ToastUtils.showShort("再按一次，退出程序");
			mExitTime = System.currentTimeMillis();

		} else {
			// AppManager closes the app's activities first; finish then ends this one.
			AppManager.getActivityManager().AppExit(this);
			System.gc();
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		exit();
	}
}
