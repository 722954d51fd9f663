/*
 * Shows banners as an auto-advancing carousel or as one static image. The height is a share of the
 * screen width: 30% for the large size and 22% for the small one. The first initData call decides
 * the layout: with two or more banners it builds one indicator dot and one page view per banner,
 * sets a looping pager adapter and starts an AutoScrollTask that moves one page every 4 seconds.
 * With fewer banners it hides the pager and dots and shows the first banner, if any, in
 * single_banner. The adapter, the page listener and the task all read the shared bannerList,
 * pagerViews and currentPage fields.
 */
package com.hh.loseface.content;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hh.loseface.AppConfig;
import com.rongc.shzp.R;

import entity.BannerEntity;
import util.BannerManager;
import util.BannerManager.BannerSize;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerView extends FrameLayout {

	private Context mContext;
	private View bannerView;
	private ViewPager mViewPager;
	private LinearLayout points;
	private ImageView single_banner;
	private LayoutInflater mLayoutInflater;
	private BannerPagerAdapter mAdapter;
	private List<View> pagerViews = new ArrayList<View>();
	private int currentPage = 0;
	private PageChangeListener adPagerChanged;
	private boolean hasInited;
	/**
	 * Delay between automatic page moves, in milliseconds (4 seconds).
	 */
	private static final int UPDATETIME = 4000;
	private List<BannerEntity> bannerList;
	private BannerSize banSizeType;

	/**
	 * Example on a screen 1080 pixels wide: large gives 1080*30/100 = 324 pixels high, small gives
	 * 1080*22/100 = 237 after integer division. Any other size leaves the height at the value from
	 * the layout params.
	 */
	public BannerPagerView(Context context, BannerSize size) {
		super(context);
		mContext = context;
		banSizeType = size;
		mLayoutInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		bannerView = mLayoutInflater.inflate(R.layout.view_banner, null);
		points = (LinearLayout) bannerView.findViewById(R.id.points);
		mViewPager = (ViewPager) bannerView.findViewById(R.id.viewpager);
		single_banner = (ImageView) bannerView.findViewById(R.id.single_banner);
		addView(bannerView);
		// The layout is inflated with no parent, so its root params are dropped and addView gives
		// it FrameLayout defaults. That is why the cast to this class's LayoutParams holds. The
		// height set afterwards is used on the next layout pass.
		LayoutParams fl = (LayoutParams) bannerView.getLayoutParams();

		if (size == BannerSize.largeSize) {
			fl.height = (AppConfig.mScreenWidth * 30) / 100;
		} else if (size == BannerSize.smallSize) {
			fl.height = (AppConfig.mScreenWidth * 22) / 100;
		}

	}

	/**
	 * Unlike the other two constructors, this one leaves banSizeType null, and that null is what
	 * initBanner later receives.
	 */
	public BannerPagerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;

		mLayoutInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		bannerView = mLayoutInflater.inflate(R.layout.view_banner, null);
		points = (LinearLayout) bannerView.findViewById(R.id.points);
		mViewPager = (ViewPager) bannerView.findViewById(R.id.viewpager);
		single_banner = (ImageView) bannerView.findViewById(R.id.single_banner);

		addView(bannerView);
		LayoutParams fl = (LayoutParams) bannerView.getLayoutParams();
		fl.height = (AppConfig.mScreenWidth * 30) / 100;
	}

	public BannerPagerView(Context context) {
		super(context);
		mContext = context;
		banSizeType = BannerSize.largeSize;
		mLayoutInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		bannerView = mLayoutInflater.inflate(R.layout.view_banner, null);
		points = (LinearLayout) bannerView.findViewById(R.id.points);
		mViewPager = (ViewPager) bannerView.findViewById(R.id.viewpager);
		single_banner = (ImageView) bannerView.findViewById(R.id.single_banner);

		addView(bannerView);
		LayoutParams fl = (LayoutParams) bannerView.getLayoutParams();
		fl.height = (AppConfig.mScreenWidth * 30) / 100;
	}

	/**
	 * Only the first call builds views. Later calls still replace bannerList and create a new
	 * adapter and listener, but attach neither.
	 */
	public void initData(List<BannerEntity> bannerEntityList) {
		bannerList = bannerEntityList;
		mAdapter = new BannerPagerAdapter();
		adPagerChanged = new PageChangeListener();
		if (!hasInited) {

			// With exactly one banner, or none, the pager and dots are hidden. A null or empty
			// list then shows nothing at all.
			if (bannerList != null && bannerList.size() > 1) {
				mViewPager.setOnPageChangeListener(adPagerChanged);

				// Schedules the first auto-scroll. The task reposts itself, so this happens only
				// once.
				mViewPager.postDelayed(new AutoScrollTask(), UPDATETIME);

				for (int i = 0; i < bannerList.size(); i++) {
					ImageView imageview = new ImageView(mContext);
					imageview.setPadding(4, 8, 4, 8);
					imageview.setImageResource(R.drawable.selector_banner);
					// The first dot starts enabled to match the pager's initial item 0, the same
					// value currentPage starts with.
					if (i == 0)
						imageview.setEnabled(true);
					else
						imageview.setEnabled(false);
					points.addView(imageview);
				}

				// One image view per banner is created here and kept for good. The adapter reuses
				// these views and never creates new ones.
				for (int i = 0; i < bannerList.size(); i++) {
					ImageView imageview = new ImageView(mContext);

					imageview.setLayoutParams(new LayoutParams(
							LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

					BannerManager.getInstance().initBanner(imageview,
							bannerList.get(i),banSizeType);
					pagerViews.add(imageview);
				}

				mViewPager.setAdapter(mAdapter);
			} else {
				mViewPager.setVisibility(View.GONE);
				points.setVisibility(View.GONE);
				if (bannerList != null && bannerList.size() > 0) {
					BannerManager.getInstance().initBanner(single_banner,
							bannerList.get(0),banSizeType);
				}
			}
			hasInited = true;
		}
	}

	private class PageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageSelected(int position) {
			try {
				// Enables the dot for the new position and then disables the one for the previous
				// position, both taken modulo the banner count. Example with 3 banners: moving
				// from position 3 to 4 enables dot 1 and disables dot 0.
				points.getChildAt(position % bannerList.size()).setEnabled(true);
				points.getChildAt(currentPage % bannerList.size())
						.setEnabled(false);
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
			// Keeps the raw pager position, not the reduced one, so the next change can find the
			// dot to switch off.
			currentPage = position;

		}
	}

	private class BannerPagerAdapter extends PagerAdapter {

		@Override
		public void destroyItem(ViewGroup container, int position,
				Object object) {
			// With three or fewer views, a position being destroyed can map to the same view as a
			// page still in use. Removing it on destroy could detach that page.
			if (pagerViews.size() > 3) {
				container.removeView(pagerViews.get(position
						% pagerViews.size()));
				System.gc();
			}
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// The view is inserted at child index 0. Because positions wrap onto a few shared
			// views, the requested view may still be attached to the pager. addView then throws
			// IllegalStateException, which is swallowed, and the attached view is returned as it
			// is.
			if (pagerViews.size() != 0) {
				try {
					((ViewPager) container).addView(
							pagerViews.get(position % pagerViews.size()), 0);
				} catch (Exception e) {

				}
			}
			// The adapter is set only after at least two page views exist, so the modulo here
			// never divides by zero.
			return pagerViews.get(position % pagerViews.size());
		}

		@Override
		public int getCount() {
			// A very large count lets the pager keep moving forward while positions wrap through
			// the banners. Because it starts at item 0, there is no page before the first one.
			return Integer.MAX_VALUE;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

	}

	private class AutoScrollTask implements Runnable {

		@Override
		public void run() {

			// Keeps rescheduling itself every 4 seconds as long as the pager exists. It advances
			// one page, with animation, only while more than one banner is loaded.
			if (mViewPager != null) {
				if (bannerList != null && bannerList.size() > 1)
					mViewPager.setCurrentItem(
							mViewPager.getCurrentItem() + 1, true);
				mViewPager.postDelayed(this, UPDATETIME);
			}
		}

	}

}
