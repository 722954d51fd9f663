/*
 * Every event goes to a GestureDetector before the pager handles it. A tap is therefore recognised
 * even though the pager consumes swipes. The detector's listener reports the tap to the
 * single-touch listener with the pager as the view.
 */
package com.hh.loseface.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A pager that also reports a tap on its pages, told apart from a swipe.
 */
public class MyViewPager extends ViewPager {

	private final GestureDetector mTapDetector;
	private OnSingleTouchListener mSingleTouchListener;

	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		mTapDetector = new GestureDetector(context, new TapListener(this));
	}

	public void setOnSingleTouchListener(OnSingleTouchListener listener) {
		mSingleTouchListener = listener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The detector only watches; its result is ignored, so the pager still gets every event.
		mTapDetector.onTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	public interface OnSingleTouchListener {
		void onSingleTouch(View view);
	}

	private static class TapListener extends GestureDetector.SimpleOnGestureListener {
		private final MyViewPager pager;

		TapListener(MyViewPager pager) {
			this.pager = pager;
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			if (pager.mSingleTouchListener != null) {
				pager.mSingleTouchListener.onSingleTouch(pager);
			}
			// The value is unused, since dispatchTouchEvent ignores what the detector returns.
			return false;
		}
	}
}
