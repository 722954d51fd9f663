/*
 * Shows one notification list chosen by the "type" extra: 3, 2 and 1 each pick a title and a
 * NotifyMsgListView of that type. findView puts it in a ViewPager and initialises it with the
 * current user id, and then a read request is sent for that type.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.base.BaseViewPagerAdapter;
import com.hh.loseface.content.NotifyMsgListView;
import com.rongc.shzp.R;

import app.net.ApiClient;
import util.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息通知页
 */
public class NotifyActivity extends BaseActivity implements View.OnClickListener {
	private List<View> messageListViews = new ArrayList<View>();
	private ViewPager message_view_pager;
	private int notifyType = 0;

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_notifycation);
		// Defaults to 0 when the extra is missing.
		notifyType = getIntent().getIntExtra("type", 0);
		// Any type other than 1, 2 or 3 sets no title and leaves the list empty, so the pager
		// shows nothing.
		if(notifyType == 3) {
			this.initTitleBar(R.string.product_praised, R.drawable.back_btn, 0, 0, 0);
			messageListViews.add(new NotifyMsgListView(this,notifyType));
		}else if (notifyType == 2) {
			this.initTitleBar(R.string.product_discussed, R.drawable.back_btn, 0, 0, 0);
			messageListViews.add(new NotifyMsgListView(this,notifyType));
		}else if (notifyType == 1) {
			this.initTitleBar(R.string.system_notify, R.drawable.back_btn, 0, 0, 0);
			messageListViews.add(new NotifyMsgListView(this,notifyType));
		}

		
		findView();
		// Sent for every type, including 0 or unknown ones, always with an empty second argument.
		ApiClient.requestMessageRead(notifyType,"");
	}
	private void findView() {
		message_view_pager = (ViewPager) findViewById(R.id.message_view_pager);
		BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(messageListViews);
		message_view_pager.setAdapter(adapter);
		// Guards the cast and init, since unknown types leave the list empty.
		if (messageListViews.size() > 0) {
			((NotifyMsgListView)messageListViews.get(0)).init(UserInfoUtil.getUserId());
		}
	}

	@Override
	public void onClick(View v) {
		
	}
}
