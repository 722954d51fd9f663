/*
 * The check runs in dispatchTouchEvent, before the pager handles the move, so it still sees drags
 * that the pager consumes. The last page count asked at is kept, so repeated moves and gestures
 * ask only once until the adapter's count changes.
 */
package com.hh.loseface.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.hh.loseface.lib.loadmore.LoadMoreListener;

/**
 * A pager that asks for more pages when it is dragged on past its last page; it asks once for
 * each page count.
 */
public class MyPsViewPager extends ViewPager {

	private LoadMoreListener mLoadMoreListener;
	private final int mTouchSlop;
	private float mDownX;
	/**
	 * The page count at the last request, -1 before any; a new request needs a different count.
	 */
	private int mAskedAtCount = -1;

	public MyPsViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setOnLoadMoreListener(LoadMoreListener listener) {
		mLoadMoreListener = listener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			mDownX = ev.getX();
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE && mDownX - ev.getX() > mTouchSlop) {
			int count = getAdapter() == null ? 0 : getAdapter().getCount();
			if (mLoadMoreListener != null && count > 0 && getCurrentItem() == count - 1 && mAskedAtCount != count) {
				mAskedAtCount = count;
				mLoadMoreListener.loadMoreData();
			}
		}
		return super.dispatchTouchEvent(ev);
	}
}
