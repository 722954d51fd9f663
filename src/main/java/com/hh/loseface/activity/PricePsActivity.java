/*
 * Paged list of reward requests with sort tabs for newest, price and hot, plus a filter popup.
 * Each sort tab resets paging, recolours the tabs and calls the sort-order requsetAllPs. The
 * filter path uses the other overload, which sends the filter fields instead. Page, refresh flags,
 * currentType and descPriceOrder are package-visible state shared with the callback, refresh and
 * load-more helper classes built around this activity.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hh.loseface.adapter.PsXplayListAdapter;
import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.lib.loadmore.AutoLoadMoreListView;
import com.hh.loseface.lib.refresh.PtrClassicFrameLayout;
import com.hh.loseface.view.FilterPopupWindow;
import com.hh.loseface.widget.ActionMenu;
import com.rongc.shzp.R;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiClient;
import annotation.ClickIds;
import entity.CollectionEntity;
import inject.ViewInjector;
import util.ActivityNavigator;
import annotation.ViewId;

public class PricePsActivity extends BaseActivity {
	@ViewId(R.id.refresh_view)
	PtrClassicFrameLayout mRefreshView;
	@ViewId(R.id.tv_empty)
	TextView mTvEmptyView;

	AutoLoadMoreListView fantasypsListView;
	PsXplayListAdapter adapter;

	private static final int DEFAULT_PAGE = 1;
	/**
	 * The page number sent with each request; every tab tap resets it to 1.
	 */
	int currentPage = DEFAULT_PAGE;
	/** 列表数据 */
	List<CollectionEntity> pricepsList = new ArrayList<CollectionEntity>();
	@ViewId(R.id.tv_hot)
	TextView mTvHot;
	@ViewId(R.id.tv_newst)
	TextView mTvNewst;
	@ViewId(R.id.tv_xuan)
	TextView mTvXuan;
	@ViewId(R.id.tv_shai)
	TextView mTvShai;
	@ViewId(R.id.iv_price_arrow)
	ImageView mIvPriceArrow;
	@ViewId(R.id.iv_arrow)
	ImageView mIvArrow;
	@ViewId(R.id.layout_shai)
	private FrameLayout mLayoutShai;
	@ViewId(R.id.tv_search)
	private TextView mTvSearch;
	@ViewId(R.id.layout_search)
	private LinearLayout mLayoutSearch;
	/**
	 * Entries of the menu shown by the top-right button.
	 */
	private String[] itemArray = { "我的悬赏", "我P的图" };
	@ViewId(R.id.layout_choose_bar)
	private LinearLayout mLayoutChooseBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_price_ps);
		ViewInjector.inject(this);
		initTitleBar(R.string.all_ps_image, R.drawable.back_btn,
				R.drawable.more_right, 0, 0);
		fantasypsListView = (AutoLoadMoreListView) findViewById(R.id.fantasypsListView);
		initData();
		setSwipeRefreshInfo();
	}

	/**
	 * Set by the tab handlers: 1 newest, 2 price, 3 hot.
	 */
	int currentType = 1;
	FilterPopupWindow mPop;

	private void initData() {
		mLayoutChooseBar.setVisibility(View.VISIBLE);
		// The screen opens on the newest tab, matching the initial "time" request.
		chooseState(mTvNewst, null, true);
		adapter = new PsXplayListAdapter(PricePsActivity.this, pricepsList);
		fantasypsListView.setAdapter(adapter);
		requsetAllPs("time", true);
	}
	
	String seContent;
	/**
	 * Filter values sent only by the filter overload of requsetAllPs; null until set.
	 */
	String label ;//	标签分类
	String timeCount	;//		时间筛选
	String startPrice	;//	悬赏金额最小值
	String endPrice	;//	悬赏金额最大值
	String isInvitation;
	String isGet	;
	/**
	 * Decides the next price-tab order: true sends "price" and flips to false, so the next tap
	 * sends "priceAsc" and flips back. Tapping newest or hot resets it, so the price tab then
	 * starts with "price" again.
	 */
	boolean descPriceOrder = true;
	boolean isLoadMore;
	boolean isRefresh;

	@ClickIds(value = { R.id.tv_newst, R.id.tv_xuan, R.id.tv_hot,
			R.id.layout_shai ,R.id.layout_search})
	private void onEventClick(View v) {
		switch (v.getId()) {
		case R.id.layout_search:
			ActivityNavigator.start(PricePsActivity.this, SearchXuanPActivity.class);
			break;
		case R.id.tv_newst:
			chooseState(mTvNewst, null, true);
			chooseState(mTvXuan, null, false);
			chooseState(mTvHot, null, false);
			chooseState(mTvShai, mIvArrow, false);
			// Starting over at page 1 with isRefresh set and isLoadMore cleared marks the request
			// as a fresh first page.
			currentPage = DEFAULT_PAGE;
			isRefresh = true;
			isLoadMore = false;
			currentType = 1;
			descPriceOrder = true;
			mIvPriceArrow.setVisibility(View.GONE);
			requsetAllPs("time", true);
			break;
		case R.id.tv_xuan:
			chooseState(mTvNewst, null, false);
			chooseState(mTvXuan, null, true);
			chooseState(mTvHot, null, false);
			chooseState(mTvShai, mIvArrow, false);
			currentPage = DEFAULT_PAGE;
			isRefresh = true;
			isLoadMore = false;
			currentType = 2;
			mIvPriceArrow.setVisibility(View.VISIBLE);
			// The arrow is chosen before the flag flips, so it shows the order being requested.
			mIvPriceArrow
					.setBackgroundResource(descPriceOrder ? R.drawable.ps_desc
							: R.drawable.ps_acs);
			if (descPriceOrder) {
				requsetAllPs("price", true);
				descPriceOrder = false;
			} else {
				requsetAllPs("priceAsc", true);
				descPriceOrder = true;
			}
			break;
		case R.id.tv_hot:
			chooseState(mTvNewst, null, false);
			chooseState(mTvXuan, null, false);
			chooseState(mTvHot, null, true);
			chooseState(mTvShai, mIvArrow, false);
			currentPage = DEFAULT_PAGE;
			isRefresh = true;
			isLoadMore = false;
			currentType = 3;
			descPriceOrder = true;
			mIvPriceArrow.setVisibility(View.GONE);
			requsetAllPs("hot", true);
			break;
		case R.id.layout_shai:
			chooseState(mTvNewst, null, false);
			chooseState(mTvXuan, null, false);
			chooseState(mTvHot, null, false);
			chooseState(mTvShai, mIvArrow, true);
			mIvPriceArrow.setVisibility(View.GONE);
			// The popup is created once and reused; its listeners are attached again on each open.
			if (null == mPop) {
				mPop = new FilterPopupWindow(PricePsActivity.this);
			}
			mPop.showPopupWindow(mLayoutShai);
			mPop.setonPopEventListener(new PricePsFilterCallback(this));
			mPop.setOnDismissListener(new PricePsDismissListener(this));
			break;
		}
	}

	/**
	 * Either argument may be null and is then skipped; chosen text takes the theme colour and a
	 * chosen arrow points up.
	 */
	final void chooseState(TextView mTvChoose, ImageView mIvArrow,
			boolean isChoose) {
		if (null != mTvChoose)
			mTvChoose.setTextColor(isChoose ? getResources().getColor(
					R.color.theme_text_color) : getResources().getColor(
					R.color.black_666666));
		if (null != mIvArrow)
			mIvArrow.setBackgroundResource(isChoose ? R.drawable.iconfont_arrow_top
					: R.drawable.iconfont_arrow_bottom);
	}

	@Override
	public void topRightClick(View v) {
		super.topRightClick(v);

		final ActionMenu menu = new ActionMenu(this);
		menu.initView(itemArray);
		menu.show();
		menu.setOnMenuItemClickListener(new PricePsMenuClickListener(this));

	}

	/**
	 * Sort-only request: the order key and current page go to the server with a
	 * PricePsLoadCallback.
	 */
	final void requsetAllPs(String ordertype, boolean showDialog) {
		ApiClient.requestAllDemandP(this, showDialog, ordertype, currentPage,
				new PricePsLoadCallback(this));
	}

	/**
	 * Filter request: sends the current page with the search text and all filter fields, handled
	 * by PricePsRefreshCallback.
	 */
	final void requsetAllPs(boolean showDialog) {
		ApiClient.requestAllDemandP(this,showDialog,currentPage,seContent,
				label,timeCount,startPrice,endPrice,isInvitation,isGet,new PricePsRefreshCallback(this));
	}

	Handler completeHandler = new PricePsCompleteHandler(this);


	private void setSwipeRefreshInfo() {
		// Pull-to-refresh and scrolling to the end are handled by helper classes that work through
		// this activity.
		mRefreshView.setOnRefreshListener(new PricePsRefreshHandler(this));
		fantasypsListView.setOnLoadMoreDataListener(new PricePsLoadMoreListener(this));
	}

}
