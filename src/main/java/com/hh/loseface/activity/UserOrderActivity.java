/*
 * Lists the user's purchase orders in a pull-to-refresh list that loads more items automatically.
 * onCreate binds the list to an OrderListAdapter over orderList and attaches the refresh and
 * load-more listeners. onResume resets the paging fields and requests page 1 every time the screen
 * comes to the foreground. The listeners and both handlers are built with the activity, so they
 * share its paging fields and orderList.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.hh.loseface.adapter.OrderListAdapter;
import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.lib.loadmore.AutoLoadMoreListView;
import com.hh.loseface.lib.refresh.PtrClassicFrameLayout;
import com.rongc.shzp.R;

import entity.PurchaseOrder;
import app.net.ApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单日志交易日志
 */
public class UserOrderActivity extends BaseActivity implements View.OnClickListener {
	private static final int DEFAULT_PAGE = 1;
	OrderListAdapter adapter;
	AutoLoadMoreListView order_listView;
	PtrClassicFrameLayout mRefreshView;
	List<PurchaseOrder> orderList = new ArrayList<PurchaseOrder>();
	/**
	 * One-based page number of the last request; onResume resets it to DEFAULT_PAGE.
	 */
	int currentPage = 1;
	boolean isRefresh = true;
	boolean isLoadMore;
	Handler handler = new UserOrderHandler(this);
	Handler completeHandler = new UserOrderCompleteHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_order);
		initTitleBar(R.string.my_order, R.drawable.back_btn, 0, 0, 0);
		order_listView = (AutoLoadMoreListView) findViewById(R.id.user_order_listView);
		adapter = new OrderListAdapter(this, orderList);
		order_listView.setAdapter(adapter);
		mRefreshView = (PtrClassicFrameLayout) findViewById(R.id.refresh_view);
		setSwipeRefreshInfo();

	}

	@Override
	public void onResume() {
		super.onResume();
		// The fields are put into the first-page refresh state before page 1 is requested, so a
		// resumed screen always starts over from the top of the list.
		isRefresh = true;
		isLoadMore = false;
		currentPage = DEFAULT_PAGE;
		ApiClient.requestOrderList(handler, DEFAULT_PAGE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		}
	}

	private void setSwipeRefreshInfo() {
		// Both listeners get the activity, so a pull or a scroll to the bottom can use its paging
		// fields and handlers.
		mRefreshView.setOnRefreshListener(new UserOrderRefreshListener(this));
		order_listView.setOnLoadMoreDataListener(new UserOrderLoadMoreListener(this));
	}

}
