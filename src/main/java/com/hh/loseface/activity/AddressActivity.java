/*
 * Shows the user's delivery addresses, fetched through ApiClient, with a button to add one.
 * newInstance passes a flag saying whether the screen was opened from order submission, and only
 * then do list rows respond to taps. The list reloads whenever a CommonRefreshEvent with the
 * address code arrives while the screen is registered on the EventBus.
 */
package com.hh.loseface.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hh.loseface.adapter.AddressAdapter;
import com.hh.loseface.base.BaseActivity;
import com.rongc.shzp.R;

import app.event.Events;
import app.net.ApiClient;

import inject.ViewInjector;

import annotation.ViewId;

import entity.ReceiveAddress;

import util.ActivityNavigator;
import util.AppConstants;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends BaseActivity{
  
	/**
	 * These fields are filled by ViewInjector.inject in onCreate and stay null before that call.
	 */
	@ViewId(R.id.listview)
	ListView mListView;
	@ViewId(R.id.layout_bottom)
	LinearLayout mLayoutBottom;
	@ViewId(R.id.tv_emptyview)
	TextView mTvEmptyView;

	@ViewId(R.id.btn_add)
	private Button mBtnAddAddress;

	List<ReceiveAddress> listData = new ArrayList<ReceiveAddress>();
	AddressAdapter mAdapter;
	private static final String TYPE ="type";
	private boolean mFromSubitOrder =false;

	public static void newInstance(Context context, boolean fromSubmitOrder) {
		Intent intent = new Intent(context, AddressActivity.class);
		intent.putExtra(TYPE, fromSubmitOrder);
		ActivityNavigator.start(context, intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_address);
		// Runs after setContentView so the annotated views exist, and before initEvent uses them.
		ViewInjector.inject(this);
		initTitleBar(R.string.home_address, R.drawable.back_btn, 0, 0, 0);
		mFromSubitOrder = getIntent().getBooleanExtra(TYPE, false);
		EventBus.getDefault().register(this);
		getListData();
		initEvent();
	}

	private void initEvent() {
		mBtnAddAddress.setOnClickListener(new AddressAddClickListener(this));
		// Without the order flag, rows get no click listener.
		if(mFromSubitOrder){
			mListView.setOnItemClickListener(new AddressItemClickListener(this));
		}

	}

	public void getListData() {
		ApiClient.requesAddressList(this, new AddressLoadCallback(this));
	}
    @Override
    protected void onDestroy() {
    	super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
	/**
	 * Refresh types other than the address code are ignored.
	 */
	public void onEventMainThread(Events.CommonRefreshEvent eventEntity) {
		switch (eventEntity.getType()) {
			case AppConstants.RefreshCode.refreshAddress :
				getListData();
				break;
			default :
				break;
		}
	}


}
