/*
 * Keeps one pull distance, mOffset, which both onLayout and setOffset apply: header and content
 * are laid out shifted down by it and are moved by each change to it. dispatchTouchEvent turns a
 * downward drag into offset steps. On letting go, release() either opens at the header height and
 * calls onRefreshBegin or closes to 0, and moveTo animates either way through setOffset. The first
 * child becomes the content in onFinishInflate.
 */
package com.hh.loseface.lib.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pull-to-refresh around one content view: when the handler allows it, pulling down moves the
 * content and the header above it; released past the header's height it stays open and the
 * handler's onRefreshBegin runs until onRefreshComplete.
 */
public class PtrFrameLayout extends ViewGroup {

	private static final int ANIMATION_MS = 200;

	private View mHeader;
	private View mContent;
	private PtrHandler mHandler;
	private final int mTouchSlop;
	private int mOffset;
	private boolean mPulling;
	private boolean mRefreshing;
	private float mDownY, mLastY;
	private ValueAnimator mAnimator;

	public PtrFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		mContent = getChildAt(0);
	}

	/** Adds the view shown above the content while pulling. */
	protected void setHeaderView(View header) {
		mHeader = header;
		addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void setOnRefreshListener(PtrHandler handler) {
		mHandler = handler;
	}

	/** Ends the refresh and closes the header. */
	public void onRefreshComplete() {
		mRefreshing = false;
		moveTo(0);
	}

	/** The pull distance, the header's height and whether a refresh runs, as they change. */
	protected void onPositionChange(int offset, int headerHeight, boolean refreshing) {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
		setMeasuredDimension(width, height);
		if (mHeader != null) {
			// The header gets the frame's own specs, so its wrap-content height is what a pull
			// must reach.
			measureChild(mHeader, widthMeasureSpec, heightMeasureSpec);
		}
		if (mContent != null) {
			mContent.measure(
					MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int top = getPaddingTop() + mOffset;
		if (mHeader != null) {
			// The header's bottom edge meets the content's top, so at offset 0 it lies above the
			// top padding.
			mHeader.layout(0, top - mHeader.getMeasuredHeight(), mHeader.getMeasuredWidth(), top);
		}
		if (mContent != null) {
			mContent.layout(getPaddingLeft(), top, getPaddingLeft() + mContent.getMeasuredWidth(),
					top + mContent.getMeasuredHeight());
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (!isEnabled() || mContent == null || mHandler == null) {
			return super.dispatchTouchEvent(ev);
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mDownY = mLastY = ev.getY();
			mPulling = false;
			// Children still see the press, and returning true keeps the rest of the gesture
			// coming here even if no child takes it.
			super.dispatchTouchEvent(ev);
			return true;
		case MotionEvent.ACTION_MOVE:
			float dy = ev.getY() - mLastY;
			mLastY = ev.getY();
			if (!mPulling) {
				// A pull starts only from rest and never during a refresh. The finger must have
				// gone at least the touch slop below where it pressed, and the handler must agree
				// that the content is at its top.
				if (mOffset > 0 || mRefreshing || ev.getY() - mDownY < mTouchSlop
						|| !mHandler.checkCanDoRefresh(this, mContent, mHeader)) {
					return super.dispatchTouchEvent(ev);
				}
				mPulling = true;
				// The child gets a cancel, so it drops the press or scroll it was tracking.
				MotionEvent cancel = MotionEvent.obtain(ev);
				cancel.setAction(MotionEvent.ACTION_CANCEL);
				super.dispatchTouchEvent(cancel);
				cancel.recycle();
			}
			// The content follows the finger at half its speed.
			int step = (int) (dy / 2);
			// The pixel lost by halving is handed back through mLastY: dy 7 gives step 3 and moves
			// mLastY back by 1, so that pixel counts in the next move.
			mLastY -= dy - step * 2;
			setOffset(Math.max(0, mOffset + step));
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (mPulling) {
				mPulling = false;
				release();
				return true;
			}
			break;
		}
		return super.dispatchTouchEvent(ev);
	}

	private void release() {
		int headerHeight = headerHeight();
		// With a 120-pixel header, a release at 150 settles at 120 and refreshes, while a release
		// at 100 closes to 0. A header that is not yet measured never refreshes.
		if (headerHeight > 0 && mOffset >= headerHeight) {
			mRefreshing = true;
			moveTo(headerHeight);
			mHandler.onRefreshBegin(this);
		} else {
			moveTo(0);
		}
	}

	private int headerHeight() {
		return mHeader == null ? 0 : mHeader.getMeasuredHeight();
	}

	private void moveTo(int offset) {
		if (mAnimator != null) {
			// A running animation is stopped so that two animators never set the offset at once.
			mAnimator.cancel();
		}
		mAnimator = ValueAnimator.ofInt(mOffset, offset);
		mAnimator.setDuration(ANIMATION_MS);
		mAnimator.addUpdateListener(new OffsetUpdateListener(this));
		mAnimator.start();
	}

	void setOffset(int offset) {
		// Views are moved by the difference instead of laid out again. onLayout adds mOffset, so a
		// later layout keeps them where they are.
		int change = offset - mOffset;
		mOffset = offset;
		if (mHeader != null) {
			mHeader.offsetTopAndBottom(change);
		}
		mContent.offsetTopAndBottom(change);
		invalidate();
		onPositionChange(mOffset, headerHeight(), mRefreshing);
	}

	private static class OffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
		private final PtrFrameLayout frame;

		OffsetUpdateListener(PtrFrameLayout frame) {
			this.frame = frame;
		}

		@Override
		public void onAnimationUpdate(ValueAnimator animation) {
			frame.setOffset((Integer) animation.getAnimatedValue());
		}
	}
}
