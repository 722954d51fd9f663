/*
 * setTitles builds one equal-width TextView per title, each with a listener that turns the pager
 * to its page. scrollToIndex recolours the tabs and stores the index that dispatchDraw uses to
 * draw the underline over the children. Nothing here listens to the pager, so its owner calls
 * scrollToIndex when the page changes.
 */
package com.hh.loseface.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rongc.shzp.R;

/**
 * A row of equal tabs over a ViewPager with a line under the selected one; a tapped tab turns the
 * pager to its page.
 */
public class SimpleViewPagerIndicator extends LinearLayout {

	private final Paint mLinePaint = new Paint();
	private final int mLineHeight;
	private int mSelected;

	public SimpleViewPagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setWillNotDraw(false);
		mLinePaint.setColor(getResources().getColor(R.color.theme_text_color));
		// 2 dp truncated to whole pixels, e.g. density 1.5 gives 3.
		mLineHeight = (int) (2 * getResources().getDisplayMetrics().density);
	}

	/** One tab per title, turning pager; the first tab is selected. */
	public void setTitles(String[] titles, ViewPager pager) {
		removeAllViews();
		for (int i = 0; i < titles.length; i++) {
			TextView tab = new TextView(getContext());
			tab.setGravity(Gravity.CENTER);
			tab.setText(titles[i]);
			tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
			tab.setOnClickListener(new TabClickListener(pager, i));
			// Width 0 with weight 1 shares the row equally, e.g. three tabs in 360 px get 120 px
			// each.
			addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
		scrollToIndex(0);
	}

	/** Marks the tab at index as selected. */
	public void scrollToIndex(int index) {
		mSelected = index;
		for (int i = 0; i < getChildCount(); i++) {
			((TextView) getChildAt(i)).setTextColor(getResources().getColor(
					i == index ? R.color.theme_text_color : R.color.black_333333));
		}
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// An index past the last tab draws no line, e.g. after fewer titles were set.
		if (mSelected < getChildCount()) {
			View tab = getChildAt(mSelected);
			// The line spans the selected tab's width along the bottom edge of the row.
			canvas.drawRect(tab.getLeft(), getHeight() - mLineHeight, tab.getRight(), getHeight(), mLinePaint);
		}
	}

	private static class TabClickListener implements View.OnClickListener {
		private final ViewPager pager;
		private final int index;

		TabClickListener(ViewPager pager, int index) {
			this.pager = pager;
			this.index = index;
		}

		@Override
		public void onClick(View v) {
			// A tap only turns the pager; the highlight moves when scrollToIndex is called.
			pager.setCurrentItem(index);
		}
	}
}
