/*
 * Shows the coupon list. onCreate inflates the layout, injects the views and sets the title bar,
 * then initView fills listData and binds it to a CouponAdapter.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.hh.loseface.adapter.CouponAdapter;
import com.hh.loseface.base.BaseActivity;
import com.rongc.shzp.R;

import inject.ViewInjector;
import annotation.ViewId;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券
 */
public class UserCouponsActivity extends BaseActivity {

	@ViewId(R.id.listview)
	private ListView mListView;

	CouponAdapter mAdapter;
	List<String> listData = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coupons);
		ViewInjector.inject(this);
		initTitleBar(R.string.home_coupons, R.drawable.back_btn, 0, 0, 0);
		initView();
		initEvent();
	}

	private void initView() {
		// Adds ten empty strings, so the adapter always shows ten rows.
		for (int x = 0; x < 10; x++)
			listData.add("");
		// listData is filled before the adapter is set, so the first layout already has all ten
		// rows.
		mAdapter = new CouponAdapter(this, listData);
		mListView.setAdapter(mAdapter);
	}

	private void initEvent() {

	}

}
