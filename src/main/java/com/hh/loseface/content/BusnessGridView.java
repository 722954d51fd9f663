/*
 * Pages a resource list into grids of MAX_ROWNUM by COLUMNNUM, that is 2 × 4 = 8 items per page.
 * Each page is a GridView with its own BusinessGridAdapter, held in a ViewPager with a
 * PagerPointer as indicator. init fills the pages once, sizes the pager from the screen width and
 * links the indicator and a page-change listener to it. toggle switches the whole view between
 * visible and gone.
 */
package com.hh.loseface.content;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;

import com.hh.loseface.AppConfig;
import com.hh.loseface.base.BaseView;
import com.hh.loseface.base.BaseViewPagerAdapter;
import com.hh.loseface.widget.PagerPointer;
import com.rongc.shzp.R;

import entity.Resource;

import java.util.ArrayList;
import java.util.List;

public class BusnessGridView extends BaseView {

	private ViewPager emoji_viewPager;
	private ArrayList<View> views;
	private int pagerHeight;
	private ViewGroup.LayoutParams pagerParams;
	private boolean hasInited;
	private int rowNum = 3;
	public static final int COLUMNNUM = 4;
	public static final int MAX_ROWNUM = 2;
	AbsListView.LayoutParams gridParams;
	/**
	 * Computed once, when the class is loaded, from the screen width at that moment: 1080 / 50 =
	 * 21 pixels of spacing.
	 */
	public static final int gridVerSpacing = AppConfig.mScreenWidth / 50;
	public static final int gridHorSpacing = AppConfig.mScreenWidth / 50;

	PagerPointer pagerPointer;
	int pagerSize;
	List<Resource> resourceEntities;

	public BusnessGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Starting height using the field rowNum of 3: 1080*3/4 = 810, times 0.8 gives 648 pixels.
		// initMoreImagePager replaces it.
		pagerHeight = (int) (AppConfig.mScreenWidth * rowNum / 4 * 0.8);
		mLayoutInflater.inflate(R.layout.view_emoji_busness_gridview_pager,
				this, true);
		findView();

	}

	public void findView() {
		emoji_viewPager = (ViewPager) findViewById(R.id.emoji_viewPager);
		pagerPointer = (PagerPointer) findViewById(R.id.pagerPointer);

		pagerParams = emoji_viewPager.getLayoutParams();
		pagerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		pagerParams.height = pagerHeight;
		emoji_viewPager.setLayoutParams(pagerParams);
	}

	/**
	 * hasInited becomes true only for a non-null list. A call with null can therefore be followed
	 * by a real one, while a second non-null list is ignored.
	 */
	public void init(List<Resource> list) {
		if (!hasInited) {
			resourceEntities = list;
			initMoreImagePager(MAX_ROWNUM, COLUMNNUM);
			hasInited = list != null;
		}
	}

	public void toggle() {
		if (getVisibility() == VISIBLE) {
			dismiss();
		} else {
			show();
		}
	}

	private void show() {
		setVisibility(VISIBLE);
	}

	private void dismiss() {
		setVisibility(GONE);
	}

	/**
	 * The parameter rowNum (called with 2) hides the field rowNum (3) in this method.
	 */
	private void initMoreImagePager(final int rowNum, final int columnNum) {
		if (resourceEntities != null) {
			// Rounds the page count up. Example: 19 items at 8 per page leaves 3 on the last page,
			// so 3 pages are built. An empty list gives 0 pages.
			int lastNum = resourceEntities.size() % (rowNum * columnNum);

			if (lastNum != 0) {
				pagerSize = resourceEntities.size() / (rowNum * columnNum) + 1;
			} else {
				pagerSize = resourceEntities.size() / (rowNum * columnNum);
			}

			views = new ArrayList<View>();

			// 每个页面的Grid
			final int gridWidth = (int) (AppConfig.mScreenWidth * 3 / (4.4 * columnNum));
			gridParams = new AbsListView.LayoutParams(gridWidth, gridWidth);

			for (int i = 0; i < pagerSize; i++) {
				GridView gridView = new GridView(mContext);
				gridView.setTag(i);
				gridView.setNumColumns(columnNum);
				gridView.setVerticalSpacing(gridVerSpacing);
				gridView.setHorizontalSpacing(gridHorSpacing);
				gridView.setTag(i);
				// The adapter gets this view, its grid, the row and column counts and lastNum, the
				// item count on the final partial page (0 when every page is full).
				BusinessGridAdapter adapter = new BusinessGridAdapter(this,
						gridView, rowNum, columnNum, lastNum);
				gridView.setAdapter(adapter);
				views.add(gridView);
			}

			BaseViewPagerAdapter pager = new BaseViewPagerAdapter(views);
			emoji_viewPager.setAdapter(pager);

			// Worked example with 2 rows, 4 columns and a screen 1080 pixels wide: 1080*2/4 = 540,
			// times 0.8 gives 432, plus 184/8 = 23, so the pager is 455 pixels high.
			pagerHeight = (int) (AppConfig.mScreenWidth * rowNum / columnNum * 0.8)
					+ gridWidth / 8;
			pagerParams.height = pagerHeight;
			emoji_viewPager.setLayoutParams(pagerParams);

			emoji_viewPager
					.setOnPageChangeListener(new BusinessGridPageChangeListener(
							this));
			pagerPointer.setViewPager(emoji_viewPager, views.size());

		}
	}

	/**
	 * When the field rowNum is 1, adds a quarter of the screen width for each row short of
	 * MAX_ROWNUM. For example, at 1080 pixels that adds 270. Otherwise it returns the current
	 * measured height.
	 */
	public int getHigherHeight() {
		int higherHeight;
		if (1 == rowNum) {
			higherHeight = this.getHeight()
					+ AppConfig.mScreenWidth * (MAX_ROWNUM - rowNum) / 4;
		} else {
			higherHeight = this.getHeight();
		}
		return higherHeight;
	}

}
