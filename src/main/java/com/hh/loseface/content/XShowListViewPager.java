/*
 * Shows a horizontal tab bar over a ViewPager of show lists. init() fills the tab adapter from
 * XShowTabCache straight away and requests fresh tabs with a handler built with this view.
 * initViewpager then builds one XShowImageList per tab and starts loading only the first.
 * refreshData passes a refresh to every page.
 */
package com.hh.loseface.content;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.hh.loseface.adapter.TabRadioAdapter;
import app.net.ApiClient;
import com.hh.loseface.base.BaseView;
import com.hh.loseface.base.BaseViewPagerAdapter;
import entity.XShowTabEntity;
import util.XShowTabCache;
import com.hh.loseface.view.HorizontalListView;
import com.rongc.shzp.R;

import java.util.ArrayList;
import java.util.List;

public class XShowListViewPager extends BaseView {
	TabRadioAdapter adapter;
	ViewPager emoji_listPager;
	List<View> mListViews = new ArrayList<View>();
	List<XShowTabEntity> xShowTabList;
	SinglelineBottomView singlelineBottomView;
	HorizontalListView tab_horListView;
	boolean hasInited;
	Handler handler = new XShowListViewPagerHandler(this);
	private static final int POSITION_DEFAULT = 0;

	public XShowListViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		mLayoutInflater.inflate(R.layout.view_xshow_listview_pager, this, true);

		findView();
	}

	private void findView() {
		findViewById(R.id.left_layout).setOnClickListener(
				new XShowListViewPagerRankClickListener(this));
		findViewById(R.id.edit_search).setOnClickListener(
				new XShowListViewPagerSearchClickListener(this));
		tab_horListView = (HorizontalListView) findViewById(R.id.tab_horListView);
		emoji_listPager = (ViewPager) findViewById(R.id.emoji_listView_pager);
		singlelineBottomView = (SinglelineBottomView) findViewById(R.id.singlelineBottomView);
	}

	public void init() {
		if (!hasInited) {
			xShowTabList = new ArrayList<XShowTabEntity>();
			List<XShowTabEntity> tabList = XShowTabCache.getXShowTabList();
			if (tabList != null && tabList.size() > 0) {
				// Cached tabs are shown at once, so the bar is not empty while the tab request is
				// pending.
				xShowTabList.addAll(tabList);
			}
			adapter = new TabRadioAdapter(mContext, xShowTabList);
			tab_horListView.setAdapter(adapter);
			ApiClient.requestXShowTabs(handler);
			emoji_listPager
					.setOnPageChangeListener(new XShowListViewPagerPageChangeListener(this));

			tab_horListView
					.setOnItemClickListener(new XShowListViewPagerItemClickListener(this));
		}
	}

	final void initViewpager(List<XShowTabEntity> tabList) {
		if (tabList != null && tabList.size() > 0) {
			for (int i = 0; i < tabList.size(); i++) {
				// Each tab's numeric type becomes the string xShowType of its page.
				mListViews.add(new XShowImageList(mContext, String
						.valueOf(tabList.get(i).type)));
			}
			BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(mListViews);
			emoji_listPager.setAdapter(adapter);
			((XShowImageList) mListViews.get(0)).init();
			// Setting the offscreen limit to the tab count keeps every page attached, so their
			// loaded lists are not rebuilt when swiping.
			emoji_listPager.setOffscreenPageLimit(tabList.size());
		} else {
			return;
		}

	}

	public void refreshData() {
		for (int i = 0; i < mListViews.size(); i++) {
			((XShowImageList) mListViews.get(i)).refreshData();
		}
	}
}
