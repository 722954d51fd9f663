package com.hh.loseface.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.rongc.shzp.R;

/**
 * A page of three children: a top view, the tab row (id_stickynavlayout_indicator) and the pager
 * (id_stickynavlayout_viewpager). Scrolling up first slides the top view away until the tab row
 * stays at navFloatTop; from there the pages scroll, and pulling down on a page at its top brings
 * the top view back. A page's list has the id id_stickynavlayout_innerscrollview.
 */
public class StickyNavLayout extends LinearLayout {

	private View mTop, mNav;
	private ViewPager mPager;
	private View mInner;
	private int mNavFloatTop;
	private final Scroller mScroller;
	private final int mTouchSlop;
	private VelocityTracker mVelocity;
	private float mDownY, mLastY;
	private boolean mDragging;

	public StickyNavLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		mScroller = new Scroller(context);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		mTop = getChildAt(0);
		mNav = findViewById(R.id.id_stickynavlayout_indicator);
		mPager = (ViewPager) findViewById(R.id.id_stickynavlayout_viewpager);
	}

	/** Where the tab row stops, from the top of this layout, e.g. under a title bar laid over it. */
	public void setNavFloatTop(int navFloatTop) {
		mNavFloatTop = navFloatTop;
		requestLayout();
	}

	/** The pager turned: the page's list is looked up again. */
	public void pagerChanged() {
		mInner = null;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int pagerHeight = getMeasuredHeight() - mNav.getMeasuredHeight() - mNavFloatTop;
		if (mPager.getLayoutParams().height != pagerHeight) {
			mPager.getLayoutParams().height = pagerHeight;
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	private int maxScroll() {
		return Math.max(0, mTop.getMeasuredHeight() - mNavFloatTop);
	}

	@Override
	public void scrollTo(int x, int y) {
		super.scrollTo(x, Math.max(0, Math.min(y, maxScroll())));
	}

	@Override
	public void computeScroll() {
		if (mScroller.computeScrollOffset()) {
			scrollTo(0, mScroller.getCurrY());
			postInvalidate();
		}
	}

	/** Whether the shown page's list is at its top, so a pull down belongs to this layout. */
	private boolean innerAtTop() {
		if (mInner == null) {
			for (int i = 0; i < mPager.getChildCount(); i++) {
				View page = mPager.getChildAt(i);
				if (page.getLeft() <= mPager.getScrollX() && mPager.getScrollX() < page.getRight()) {
					mInner = page.findViewById(R.id.id_stickynavlayout_innerscrollview);
				}
			}
		}
		if (mInner instanceof AbsListView) {
			AbsListView list = (AbsListView) mInner;
			return list.getChildCount() == 0
					|| list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop();
		}
		return mInner == null || !mInner.canScrollVertically(-1);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (mVelocity == null) {
			mVelocity = VelocityTracker.obtain();
		}
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			mVelocity.clear();
		}
		mVelocity.addMovement(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mDownY = mLastY = ev.getY();
			mDragging = false;
			mScroller.forceFinished(true);
			break;
		case MotionEvent.ACTION_MOVE:
			float dy = ev.getY() - mDownY;
			if (Math.abs(dy) > mTouchSlop) {
				boolean topShown = getScrollY() < maxScroll();
				if (topShown && !(getScrollY() == 0 && dy > 0) || !topShown && dy > 0 && innerAtTop()) {
					mDragging = true;
					mLastY = ev.getY();
				}
			}
			break;
		}
		return mDragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mDownY = mLastY = ev.getY();
			return true;
		case MotionEvent.ACTION_MOVE:
			scrollBy(0, (int) (mLastY - ev.getY()));
			mLastY = ev.getY();
			return true;
		case MotionEvent.ACTION_UP:
			mVelocity.computeCurrentVelocity(1000);
			mScroller.fling(0, getScrollY(), 0, -(int) mVelocity.getYVelocity(), 0, 0, 0, maxScroll());
			invalidate();
			mDragging = false;
			return true;
		case MotionEvent.ACTION_CANCEL:
			mDragging = false;
			return true;
		}
		return super.onTouchEvent(ev);
	}
}
