package com.hh.loseface.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.hh.loseface.AppConfig;

import gesture.GestureListener;

/**
 * Row of dots under a pager, one per page, with the current page's dot highlighted. With a
 * GestureListener it also reports a swipe that goes past the first or the last page.
 */
public class PagerPointer extends LinearLayout implements View.OnTouchListener {

	private static final int COLOR_NORMAL = 0xffcccccc;
	private static final int COLOR_CURRENT = 0xffff6f8f;

	private ViewPager viewPager;
	private GestureListener gestureListener;
	private float downX;

	public PagerPointer(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
	}

	public void setViewPager(ViewPager viewPager, int pageCount) {
		setViewPager(viewPager, pageCount, null);
	}

	/**
	 * A single page shows no dots.
	 */
	public void setViewPager(ViewPager viewPager, int pageCount, GestureListener gestureListener) {
		this.viewPager = viewPager;
		this.gestureListener = gestureListener;
		if (gestureListener != null) {
			viewPager.setOnTouchListener(this);
		}
		removeAllViews();
		int size = Math.max(AppConfig.mScreenWidth / 60, 8);
		for (int i = 0; i < pageCount; i++) {
			View dot = new View(getContext());
			GradientDrawable drawable = new GradientDrawable();
			drawable.setShape(GradientDrawable.OVAL);
			dot.setBackgroundDrawable(drawable);
			LayoutParams lp = new LayoutParams(size, size);
			lp.setMargins(size / 2, 0, size / 2, 0);
			addView(dot, lp);
		}
		setVisibility(pageCount > 1 ? VISIBLE : INVISIBLE);
		setCurrentPager(viewPager.getCurrentItem());
	}

	public void setCurrentPager(int page) {
		for (int i = 0; i < getChildCount(); i++) {
			((GradientDrawable) getChildAt(i).getBackground()).setColor(i == page ? COLOR_CURRENT : COLOR_NORMAL);
		}
	}

	/**
	 * A horizontal move of more than a tenth of the screen counts as a swipe. The pager still
	 * gets the event.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
		} else if (event.getAction() == MotionEvent.ACTION_UP && viewPager.getAdapter() != null) {
			float dx = event.getX() - downX;
			int current = viewPager.getCurrentItem();
			if (dx < -AppConfig.mScreenWidth / 10 && current == viewPager.getAdapter().getCount() - 1) {
				gestureListener.gestureLeft();
			} else if (dx > AppConfig.mScreenWidth / 10 && current == 0) {
				gestureListener.gestureRight();
			}
		}
		return false;
	}
}
