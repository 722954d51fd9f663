/*
 * Shows the user's collections on three swipeable pages (works, authors, bounty requests) under a
 * title indicator, and lets each page switch into a checkbox mode for deleting. mCurrentPosition
 * decides which page every action targets. The title-bar right button toggles that page's choose
 * flag and checkboxes. Checkbox events from EventBus store that page's checked count and update
 * the delete label. The delete button collects the page's chosen ids and sends one delete request.
 * Each page keeps its own flag and count, so setTitleRightText shows the count stored for
 * whichever page is current.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.base.BaseViewPagerAdapter;
import com.hh.loseface.content.AuthorView;
import com.hh.loseface.content.CollectionProductView;
import com.hh.loseface.content.XuanSeekPView;
import com.hh.loseface.view.SimpleViewPagerIndicator;
import com.rongc.shzp.R;

import annotation.ClickIds;
import app.event.Events;
import inject.ViewInjector;
import app.net.ApiClient;
import annotation.ViewId;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 我的收藏
 */
public class UserCollectionActivity extends BaseActivity {

	@ViewId(R.id.id_stickynavlayout_indicator)
	SimpleViewPagerIndicator mIndicator;
	@ViewId(R.id.id_stickynavlayout_viewpager)
	private ViewPager mViewPager;
	@ViewId(R.id.layout_delete)
	private LinearLayout mLayoutBottom;

	@ViewId(R.id.tv_delete)
	private TextView mTvDelete;

	/**
	 * The title order must match the viewList order below: the indicator and pager share indices
	 * 0..2, and every switch on mCurrentPosition assumes 0 is works, 1 is authors and 2 is bounty
	 * requests.
	 */
	private String[] mTitles = new String[]{"作品", "作者", "悬赏求P"};
	private ArrayList<View> viewList = new ArrayList<>();

	CollectionProductView userProductView;
	AuthorView mAuthorView;
	XuanSeekPView mXuanView;

	/**
	 * Per-page choose flags; true means that page shows checkboxes and the bottom delete bar.
	 */
	boolean mProductChoose = false;

	boolean mLoadAuthor = false;
	boolean mLoadXuan = false;

	boolean mAuthotChoose = false;
	boolean mXuanPChoose = false;
	/**
	 * Index of the page that the title button, checkbox events and delete act on; it starts at 0
	 * to match setCurrentItem(0).
	 */
	int mCurrentPosition = 0 ;

	// 每个界面的选中个数
	private int pageProductCheckNum = 0;
	private int pageAuthrodCheckNum = 0;
	private int pagePsCheckNum = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_collection);
		ViewInjector.inject(this);
		// Registered here and unregistered in onDestroy; without the unregister, the bus would
		// keep delivering events to the destroyed activity.
		EventBus.getDefault().register(this);
		initTitleBar(R.string.home_collection, R.drawable.back_btn, 0, 0, R.string.choose);
		initview();
		initEvent();
	}

	private void initview() {

		mIndicator.setTitles(mTitles, mViewPager);

		userProductView = new CollectionProductView(this);
		mAuthorView = new AuthorView(this);
		mXuanView = new XuanSeekPView(this);

		// Clearing first keeps the list at exactly three views, in title order.
		viewList.clear();
		viewList.add(userProductView);
		viewList.add(mAuthorView);
		viewList.add(mXuanView);
		mViewPager.setAdapter(new BaseViewPagerAdapter(viewList));
		// A limit of 3 with only three pages keeps every page view attached, so a page's
		// checkboxes and loaded data survive swiping away from it.
		mViewPager.setOffscreenPageLimit(mTitles.length);
		mViewPager.setCurrentItem(0);
		mIndicator.scrollToIndex(0);
		mViewPager.setOnPageChangeListener(new UserCollectionPageChangeListener(this));
	}

	private void initEvent() {

	}

	//切换当前页面的选择状态
	@Override
	public void topRightClick(View v) {
		super.topRightClick(v);
		// Example: on page 1 with mAuthotChoose false, a tap sets it true, shows the bottom bar
		// with pageAuthrodCheckNum and turns on the AuthorView checkboxes; a second tap reverses
		// all of it. Positions outside 0..2 change nothing.
		switch (mCurrentPosition) {
			case 0://作品
				mProductChoose = !mProductChoose;
				setTitleRightText(mProductChoose);
				if (userProductView != null)
					userProductView.setVisiableCheckbox(mProductChoose);
				break;
			case 1:
				mAuthotChoose = !mAuthotChoose;
				setTitleRightText(mAuthotChoose);
				if (mAuthorView != null)
					mAuthorView.setVisiableCheckbox(mAuthotChoose);

				break;
			case 2:// 悬赏求P
				mXuanPChoose = !mXuanPChoose;
				setTitleRightText(mXuanPChoose);
				if (mXuanView != null)
					mXuanView.setVisiableCheckbox(mXuanPChoose);
				break;
		}
	}

	final void setTitleRightText(boolean isShowCheckBox) {
		setTitlebarRightText(isShowCheckBox ? "取消" : "选择");
		// The delete bar follows the flag, and its label is refreshed from the current page's
		// stored count rather than reset to zero.
		mLayoutBottom.setVisibility(isShowCheckBox ? View.VISIBLE : View.GONE);
		switch (mCurrentPosition) {
			case 0://作品
				setBottomText(pageProductCheckNum);
				break;
			case 1:// 作者
				setBottomText(pageAuthrodCheckNum);
				break;
			case 2:// 悬赏求P
				setBottomText(pagePsCheckNum);
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@SuppressWarnings("unused")
	public void onEventMainThread(Events.CheckBoxEvent event) {
		// The count is stored for whichever page is current when the event arrives, then shown
		// directly.
		switch (mCurrentPosition) {
			case 0://作品
				pageProductCheckNum = event.sendCheckBoxCheckedNum();
				break;
			case 1:// 作者
				pageAuthrodCheckNum = event.sendCheckBoxCheckedNum();
				break;
			case 2:// 悬赏求P
				pagePsCheckNum = event.sendCheckBoxCheckedNum();
				break;
		}
		setBottomText(event.sendCheckBoxCheckedNum());
	}

	private void setBottomText(int checkBoxCheckedNum) {
		// Example: 0 gives a grey "删除"; 3 gives a theme-coloured "删除(3)".
		if (checkBoxCheckedNum == 0) {
			mTvDelete.setTextColor(getResources().getColor(R.color.grey_d9d9d9));
			mTvDelete.setText("删除");
		} else {
			mTvDelete.setTextColor(getResources().getColor(R.color.theme_text_color));
			mTvDelete.setText("删除" + "(" + checkBoxCheckedNum + ")");
		}
	}

	/**
	 * Bound to the tv_delete click through the ClickIds annotation rather than a listener set in
	 * code.
	 */
	@ClickIds(R.id.tv_delete)
	private void onEventClick(View v) {
		switch (v.getId()) {
			case R.id.tv_delete:
				deleteCollection();
				break;
		}
	}

	/**
	 * 删除收藏的显示数据
	 */
	private void deleteCollection() {
		// Only the current page's chosen ids are sent; a null or empty id string sends no request.
		String ids;
		switch (mCurrentPosition) {
			case 0://作品
				if (userProductView != null) {
					ids = userProductView.getChooseIds();
					if (!TextUtils.isEmpty(ids)) {//有需要被删除的对象
						requestDelete(ids);
					}
				}
				break;
			case 1:// 作者
				if (mAuthorView != null) {
					ids = mAuthorView.getChooseIds();
					if (!TextUtils.isEmpty(ids)) {//有需要被删除的对象
						requestDelete(ids);
					}
				}
				break;
			case 2:// 悬赏求P
				if (mXuanView != null) {
					ids = mXuanView.getChooseIds();
					if (!TextUtils.isEmpty(ids)) {//有需要被删除的对象
						requestDelete(ids);
					}
				}
				break;
		}
	}

	/**
	 * 请求网络删除
	 */
	private void requestDelete(String ids) {
		// A single request carries all of the page's chosen ids as one string, and its reply goes
		// to UserCollectionDeleteCallback.
		ApiClient.requestDeleteMyCollection(this, ids, new UserCollectionDeleteCallback(this));
	}
}
