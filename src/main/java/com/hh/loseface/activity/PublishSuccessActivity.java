/*
 * Screen shown after publishing, reached through newInstance with the work's joinId. It shows
 * recommended authors in a grid, fetched through ApiClient with DarenListCallback, and lets the
 * user load another batch, invite every author shown for the joinId, or finish and move on to
 * UserPricePsActivity. The annotated view and click members are bound by ViewInjector.inject,
 * which runs after setContentView and before initView uses mGridView.
 */
package com.hh.loseface.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.hh.loseface.adapter.RecommendGridAdapter;
import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.content.AuthorListResponse;
import com.hh.loseface.view.ScrollableGridView;
import com.rongc.shzp.R;

import annotation.ViewId;
import app.net.ApiClient;
import annotation.ClickIds;
import inject.ViewInjector;
import util.ActivityNavigator;
import util.ClickUtils;
import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布成功
 */
public class PublishSuccessActivity extends BaseActivity {

	private static final String JOINID = "joinid";
	private String joinId;
	RecommendGridAdapter mAdapter;
	List<AuthorListResponse.Author> mData = new ArrayList<AuthorListResponse.Author>();
	@ViewId(R.id.scrollview) private ScrollableGridView mGridView;
	@ViewId(R.id.view_all) ImageView mIvInALL;
	/**
	 * Batch number sent with each author request; tv_refresh steps it from 1 to 20 and then back
	 * to 1.
	 */
	private int currentCount = 1;

	/**
	 * 跳转到发布成功页面
	 * @param context
	 * @param joinId
	 */
	public static void newInstance(Context context, String joinId) {

		Intent intent = new Intent(context, PublishSuccessActivity.class);
		intent.putExtra(JOINID, joinId);
		ActivityNavigator.start(context, intent);
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_publish_success);
		
		ViewInjector.inject(this);
		this.initTitleBar(R.string.publish_success, R.drawable.back_btn, 0, 0, 0);
		initView();
	}

	private void initView() {
		joinId = getIntent().getStringExtra(JOINID);
		mAdapter = new RecommendGridAdapter(this, mData);
		mGridView.setAdapter(mAdapter);
		getDarenList();
		mGridView.setOnItemClickListener(new PublishGridItemClickListener(this));
	}

	@ClickIds({R.id.view_all, R.id.tv_refresh, R.id.btn_compelete})
	private void onEventClick(View view) {
		switch (view.getId()) {
		case R.id.tv_refresh:
			// Taps that ClickUtils.isFastClick reports as too quick are ignored, so the batch
			// number does not jump ahead.
			if(!ClickUtils.isFastClick()) {
				currentCount ++;
				if (currentCount > 20) {
					currentCount = 1;
				}
				getDarenList();
			}
			break;
		case R.id.view_all :
			if(mAdapter == null) {
				break;
			}
			// Every author now in mData is invited, their userIds joined by
			// StringUtils.list2String.
			List<String> selected = new ArrayList<String>();
			for (int i = 0; i < mData.size(); i++) {
				selected.add(""+mData.get(i).userId);
			} 
			String userids = StringUtils.list2String(selected);
			invivation(joinId, userids);
			break;
		case R.id.btn_compelete:
			finish();
			ActivityNavigator.start(this, new Intent(this, UserPricePsActivity.class));
			break;

		default:
			break;
		}
	}
	
	/**
	 * 获取达人
	 */
	private void getDarenList() {
		ApiClient.requestGetDarenList(currentCount+"", new DarenListCallback(this));
	}
	
	private void invivation(String joinId, String userids) {
		// The request is sent only when both joinId and the id string are non-empty, so a missing
		// extra or an empty grid sends nothing.
		if(!TextUtils.isEmpty(joinId) && !TextUtils.isEmpty(userids)) {
			ApiClient.requestInvivation(this, joinId, userids, new InviteCallback(this));
		}
	}
}
