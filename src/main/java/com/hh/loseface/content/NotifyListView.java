/*
 * Lists three notification categories: praise, comments and system messages. Each row opens
 * NotifyActivity with a "type" extra of 3, 2 or 1 and hides its count badge. Only the one-argument
 * constructor wires the clicks, finds the count views and requests counts through a NotifyHandler.
 */
package com.hh.loseface.content;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.hh.loseface.activity.NotifyActivity;
import com.hh.loseface.base.BaseView;
import com.rongc.shzp.R;

import app.net.ApiClient;
import util.ActivityNavigator;

public class NotifyListView extends BaseView implements View.OnClickListener {
	TextView tv_praise_num;// 赞我的
	TextView tv_discussed_num;// 评论我的
	TextView tv_system_num;// 系统消息

	/**
	 * Receives the message-count response requested in the constructor.
	 */
	Handler handler = new NotifyHandler(this);

	public NotifyListView(Context context) {
		super(context);
		mLayoutInflater.inflate(R.layout.view_notify_listview, this, true);
		findViewById(R.id.praised_notify_layout).setOnClickListener(this);
		findViewById(R.id.discussed_notify_layout).setOnClickListener(this);
		findViewById(R.id.system_notify_layout).setOnClickListener(this);

		tv_praise_num = (TextView) findViewById(R.id.tv_praise_num);// 赞我的
		tv_discussed_num = (TextView) findViewById(R.id.tv_discussed_num);// 评论我的
		tv_system_num = (TextView) findViewById(R.id.tv_system_num);// 系统消息

		// The request starts as soon as the view is built, after the count views have been found.
		ApiClient.requestMessageCount(handler);
	}

	/**
	 * Only inflates the layout: rows get no click listener, the count fields stay null and no
	 * counts are requested.
	 */
	public NotifyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mLayoutInflater.inflate(R.layout.view_notify_listview, this, true);
	}

	@Override
	public void onClick(View v) {
		// The intent is built before the switch; an unmatched id starts nothing.
		Intent intent = new Intent(mContext, NotifyActivity.class);
		switch (v.getId()) {
		case R.id.praised_notify_layout:
			// The badge is hidden before navigating, so the count disappears once the category is
			// opened.
			tv_praise_num.setVisibility(View.GONE);
			intent.putExtra("type", 3);
			ActivityNavigator.start(mContext, intent);
			break;
		case R.id.discussed_notify_layout:
			tv_discussed_num.setVisibility(View.GONE);
			intent.putExtra("type", 2);
			ActivityNavigator.start(mContext, intent);
			break;
		case R.id.system_notify_layout:
			tv_system_num.setVisibility(View.GONE);
			intent.putExtra("type", 1);
			ActivityNavigator.start(mContext, intent);
			break;
	
		}

	}
}
