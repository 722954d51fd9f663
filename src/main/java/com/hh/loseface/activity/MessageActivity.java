/*
 * Builds a three-page message screen inside an ActivityGroup. Page 0 is ChatMainActivity, run by
 * the LocalActivityManager and shown through the decor view of its window; pages 1 and 2 are the
 * notification and customer-service list views. Tab buttons in the RadioGroup are tied to pages by
 * tag, and a page-change listener follows swipes. Create, pause and resume are forwarded to the
 * LocalActivityManager so the embedded activity follows the host's lifecycle. EventBus events turn
 * the notification tab's red point on or off.
 */
package com.hh.loseface.activity;

import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioGroup;

import com.easemob.chatxshow.activity.ChatMainActivity;
import com.hh.loseface.base.BaseViewPagerAdapter;
import com.hh.loseface.content.CustomerServiceListView;
import com.hh.loseface.content.NotifyListView;
import com.rongc.shzp.R;

import de.greenrobot.event.EventBus;
import app.event.Events;
import util.ActivityNavigator;
import util.KefuUtil;
import util.ToastUtils;
import util.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息主界面 1）环信 2）通知 3）客服聊天
 */
public class MessageActivity extends ActivityGroup implements View.OnClickListener {
	private List<View> messageListViews = new ArrayList<View>();
	private LocalActivityManager mLocalActivityManager;
	ViewPager message_view_pager;
	RadioGroup tab_radioGroup;

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_message);
		mLocalActivityManager = getLocalActivityManager();
		// The saved state must be dispatched before findView starts the embedded chat activity.
		mLocalActivityManager.dispatchCreate(arg0);
		findView();
		EventBus.getDefault().register(this);
	}

	private void findView() {
		findViewById(R.id.iv_left).setOnClickListener(this);
		message_view_pager = (ViewPager) findViewById(R.id.message_view_pager);
		tab_radioGroup = (RadioGroup) findViewById(R.id.tab_radioGroup);
		// The embedded activity's view must be added first, so it becomes page 0.
		View view = activityToView(this, new Intent(this, ChatMainActivity.class));
		messageListViews.add(view);
		messageListViews.add(new NotifyListView(this));
		messageListViews.add(new CustomerServiceListView(this));
		message_view_pager.setAdapter(new BaseViewPagerAdapter(messageListViews));
		// A limit of 3 is not smaller than the page count, so no page is detached while the user
		// swipes.
		message_view_pager.setOffscreenPageLimit(3);
		message_view_pager.setOnPageChangeListener(new MessagePageChangeListener(this));
		// Stepping by two skips the children placed between tabs; children 0, 2 and 4 get tags 0,
		// 1 and 2, which are the page indexes.
		for (int i = 0; i < tab_radioGroup.getChildCount(); i = i + 2) {//每隔一个子控件为一个标签
			tab_radioGroup.getChildAt(i).setTag(i / 2);
			tab_radioGroup.getChildAt(i).setOnClickListener(new MessageTabClickListener(this));
		}
	}

	// 设置消息通知小红点是否显示
	public void onEventMainThread(Events.NotifyRedPointEvent event) {
		if (event.showNotifyRedPoint()) {
			findViewById(R.id.red_point_2).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.red_point_2).setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_left:
			ActivityNavigator.finish(MessageActivity.this);
			break;
		}
	}

	public void topLeftClick(View view) {
		this.finish();
	}

	public void customerClick(View view) {
		ToastUtils.showShort("玩命开发中…");
	}

	// 联系客服
	public void contactKefu(View view) {
		if (UserInfoUtil.checkAndLogin(this)) {
			KefuUtil.starChatWithKeFu(this);
		}

	}

	/**
	 * activity转View
	 */
	private View activityToView(Context context, Intent intent) {
		// The embedded activity is registered under the host class's name as its id.
		Window window = mLocalActivityManager.startActivity(context.getClass().getName(), intent);
		View view = null;
		// If no window comes back, the method returns null and no focus settings are applied.
		if (window != null) {
			view = window.getDecorView();
		}
		if (view != null) {
			view.setVisibility(View.VISIBLE);
			view.setFocusableInTouchMode(true);
			((ViewGroup) view).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
		}
		return view;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// When the host is finishing, passing true makes the manager finish the embedded
		// activities as well.
		mLocalActivityManager.dispatchPause(isFinishing());
	}

	@Override
	protected void onResume() {

		super.onResume();
		mLocalActivityManager.dispatchResume();
	}

	@Override
	protected void onDestroy() {
		// Unregistered before super.onDestroy, pairing with the registration in onCreate.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
}
