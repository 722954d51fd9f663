/*
 * Shows the interest-circle list under a header that holds totals and a row of recent product
 * thumbnails. init adds the header, binds a CircleAdapter to the shared circleList and requests
 * the circle list with a CircleListHandler bound to this view. refresh and the pull-to-refresh
 * listener repeat that request. initHeadView fills the header from a CircleListEntity and makes
 * each thumbnail clickable.
 */
package com.hh.loseface.content;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hh.loseface.AppConfig;
import com.hh.loseface.adapter.CircleAdapter;
import com.hh.loseface.base.BaseView;
import com.hh.loseface.lib.refresh.PtrClassicFrameLayout;
import com.rongc.shzp.R;

import app.net.ApiClient;
import entity.CircleEntity;
import entity.CircleListEntity;
import entity.ProductEntity;

import java.util.ArrayList;
import java.util.List;

public class CircleListView extends BaseView {

	private ListView mListView;
	List<CircleEntity> circleList = new ArrayList<CircleEntity>();
	CircleAdapter adapter;
	private boolean hasInited;

	private TextView tv_circle_num;
	private TextView product_num;
	private TextView tv_user_num;
	private ImageView iv_circle_user;
	private LinearLayout latest_image_layout;
	CircleListEntity circleListEntity;
	Handler handler = new CircleListHandler(this);

	PtrClassicFrameLayout mRefreshView;
	int padding;
	private View headView;

	public CircleListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mLayoutInflater.inflate(R.layout.view_common_listview, this, true);
		mListView = (ListView) findViewById(R.id.listView);
		mRefreshView = (PtrClassicFrameLayout) findViewById(R.id.refresh_view);

		TextView tv = new TextView(mContext);
		tv.setPadding(4, 5, 5, 4);
		// The footer and, later, the header are both added before setAdapter, which older ListView
		// versions require. This constructor's footer padding differs from the one in the
		// single-argument constructor.
		mListView.addFooterView(tv);
		init();
	}

	public CircleListView(Context context) {
		super(context);
		mLayoutInflater.inflate(R.layout.view_common_listview, this, true);
		mListView = (ListView) findViewById(R.id.listView);
		mRefreshView = (PtrClassicFrameLayout) findViewById(R.id.refresh_view);

		TextView tv = new TextView(mContext);
		tv.setPadding(0, 5, 0, 0);
		mListView.addFooterView(tv);
		init();
	}

	/**
	 * Sends the same request as init, through the same handler.
	 */
	public void refresh() {
		ApiClient.requestCircleList(handler);
	}

	public void init() {

		setSwipeRefreshInfo();

		// Vertical padding for the thumbnail row; the sides get half of it.
		padding = getResources().getDimensionPixelSize(R.dimen.comm_space_tb);

		headView = mLayoutInflater
				.inflate(R.layout.header_circle_my, null);

		mListView.addHeaderView(headView);

		adapter = new CircleAdapter(mContext, circleList);
		mListView.setAdapter(adapter);

		ApiClient.requestCircleList(handler);
	}

	/**
	 * Writes each total with its count unit appended and attaches the create-circle button
	 * listener. It then rebuilds the thumbnail row.
	 */
	final void initHeadView(CircleListEntity circleListEntity) {
		latest_image_layout = (LinearLayout) findViewById(R.id.latest_image_layout);
		tv_circle_num = (TextView) findViewById(R.id.tv_circle_num);
		product_num = (TextView) findViewById(R.id.product_num);
		tv_user_num = (TextView) findViewById(R.id.tv_user_num);

		tv_circle_num.setText(circleListEntity.objMap.circleNum + "个兴趣圈");
		product_num.setText(circleListEntity.objMap.totalImageNum + "张图");
		tv_user_num.setText(circleListEntity.objMap.totalUserNum + "个朋友");

		findViewById(R.id.btn_create_circle).setOnClickListener(
				new CircleListCreateClickListener(this));

		List<ProductEntity> productList = circleListEntity.productList;

		// One params object is shared by every thumbnail. The side is the screen width / 4.5, so
		// 240 pixels at a width of 1080, and the right margin is 1080/55 = 19 pixels.
		LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
				(int) (AppConfig.mScreenWidth / 4.5),
				(int) (AppConfig.mScreenWidth / 4.5));

		// A reload replaces the thumbnails; a null or empty product list leaves the row empty.
		latest_image_layout.removeAllViews();
		if (productList != null && productList.size() > 0) {
			int size = productList.size();
			for (int index = 0; index < size; index++) {
				ImageView imageView = new ImageView(mContext);
				p.setMargins(0, 0, AppConfig.mScreenWidth / 55, 0);
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setLayoutParams(p);

				imageLoader.displayImage(productList.get(index).url,
						imageView, getNormalOption(false));
				latest_image_layout.addView(imageView);

				// Each thumbnail carries its index as a tag and gets a listener that holds the
				// whole product list.
				imageView.setTag(index);
				imageView
						.setOnClickListener(new CircleItemClickListener(this, productList));

			}
			// Padding is set only when thumbnails were added.
			latest_image_layout.setPadding(padding / 2, padding, padding / 2,
					padding);
		}
	}

	private void setSwipeRefreshInfo() {
		mRefreshView.setOnRefreshListener(new CircleListRefreshListener(this));
	}

}
