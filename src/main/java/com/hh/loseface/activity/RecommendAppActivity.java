/*
 * Lists recommended apps: onCreate asks ApiClient for the list with RecommendAppHandler and binds
 * an AppStoreAdapter to appDataList. The adapter is built on that same list object, so a reply can
 * be shown by filling the list and notifying the adapter.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.hh.loseface.adapter.AppStoreAdapter;
import com.hh.loseface.base.BaseActivity;
import com.rongc.shzp.R;

import app.net.ApiClient;
import entity.AppEntity;

import java.util.ArrayList;
import java.util.List;

public class RecommendAppActivity extends BaseActivity implements View.OnClickListener {

	private ListView app_listView;
	AppStoreAdapter adapter;
	List<AppEntity> appDataList = new ArrayList<AppEntity>();
	private Handler handler = new RecommendAppHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recommend_app);
		initTitleBar(R.string.more_app, R.drawable.back_btn, 0, 0, 0);
		app_listView = (ListView) findViewById(R.id.app_listView);

		// The request goes out before the adapter is created, but appDataList already exists as a
		// field.
		ApiClient.requestAppList(handler);

		adapter = new AppStoreAdapter(this, appDataList);
		app_listView.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}

}
