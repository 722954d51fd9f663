/*
 * Any adapter change only sets a flag; onMeasure then rebuilds every child from the adapter, and
 * onLayout places the children left to right at their measured widths. Scrolling moves the view's
 * own scroll offset, and every position passes through clamp. onInterceptTouchEvent takes a
 * gesture from the children once it passes the touch slop. onTouchEvent scrolls by each move and
 * flings on release through the Scroller that computeScroll advances. A release without a drag
 * counts as a tap on the item under the finger.
 */
package com.hh.loseface.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

/**
 * A row of an adapter's items side by side, scrolled and flung sideways; a tap on an item goes to
 * the item click listener. Every item has its view, so it suits short lists such as tabs.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

	private ListAdapter mAdapter;
	/**
	 * Registered only on the adapter currently set; setAdapter moves it from the old adapter to
	 * the new one.
	 */
	private final DataSetObserver mObserver = new ItemsObserver(this);
	private boolean mItemsChanged;
	private final Scroller mScroller;
	private final int mTouchSlop;
	private final int mMinFling;
	private VelocityTracker mVelocity;
	private float mDownX, mLastX;
	private boolean mDragging;

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mScroller = new Scroller(context);
		ViewConfiguration config = ViewConfiguration.get(context);
		mTouchSlop = config.getScaledTouchSlop();
		mMinFling = config.getScaledMinimumFlingVelocity();
	}

	@Override
	public ListAdapter getAdapter() {
		return mAdapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (mAdapter != null) {
			mAdapter.unregisterDataSetObserver(mObserver);
		}
		mAdapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(mObserver);
		}
		// The children are rebuilt on the next measure, and the row goes back to its start.
		itemsChanged();
		scrollTo(0, 0);
	}

	void itemsChanged() {
		mItemsChanged = true;
		requestLayout();
		invalidate();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
		scroll(position);
	}

	/** Scrolls smoothly until the item at position is the first one shown, or the row ends. */
	public void scroll(int position) {
		// Positions are child indexes, which match adapter positions only after the measure that
		// follows a change.
		if (position < 0 || position >= getChildCount()) {
			return;
		}
		// Clamped, so an item near the end stops the scroll at the row's end rather than becoming
		// first.
		int target = clamp(getChildAt(position).getLeft());
		mScroller.forceFinished(true);
		mScroller.startScroll(getScrollX(), 0, target - getScrollX(), 0);
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (mItemsChanged) {
			mItemsChanged = false;
			// Every child is thrown away and made afresh with no convertView, so nothing is
			// recycled.
			removeAllViewsInLayout();
			int count = mAdapter == null ? 0 : mAdapter.getCount();
			for (int i = 0; i < count; i++) {
				View child = mAdapter.getView(i, null, this);
				LayoutParams params = child.getLayoutParams();
				if (params == null) {
					params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
				}
				addViewInLayout(child, -1, params, true);
			}
		}
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		// Each child gets the row's own height limit; the height in its params is not used.
		int childHeightSpec = heightMode == MeasureSpec.UNSPECIFIED ? heightMeasureSpec
				: MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), heightMode);
		int maxHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int width = child.getLayoutParams().width;
			// A fixed width in the params is exact; otherwise the child picks its width with no
			// limit.
			child.measure(width >= 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
					: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), childHeightSpec);
			maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
		}
		// Unless the height is exact, the row is as tall as its tallest child.
		int height = heightMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : maxHeight;
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		int x = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
			x += child.getMeasuredWidth();
		}
		// Keeps the offset valid when the items got narrower, e.g. after a shorter list.
		scrollTo(clamp(getScrollX()), 0);
	}

	/** scrollX kept between the row's start and the end of its last item. */
	private int clamp(int scrollX) {
		// E.g. items ending at 500 px in a 300 px view allow 0 to 200. Content narrower than the
		// view gives a negative end minus width, which max turns into 0.
		int end = getChildCount() == 0 ? 0 : getChildAt(getChildCount() - 1).getRight();
		return Math.max(0, Math.min(scrollX, end - getWidth()));
	}

	@Override
	public void computeScroll() {
		if (mScroller.computeScrollOffset()) {
			// Each fling step is clamped, so it cannot scroll past either end.
			scrollTo(clamp(mScroller.getCurrX()), 0);
			postInvalidate();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Tracked here so the velocity includes moves that the children handled before the gesture
		// was intercepted. It is cleared on each down, so a fling uses only its own gesture.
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
			mDownX = mLastX = ev.getX();
			mDragging = false;
			mScroller.forceFinished(true);
			break;
		case MotionEvent.ACTION_MOVE:
			// Intercepting cancels the child's touch, and later events come to onTouchEvent.
			// mLastX resets here so the scroll does not jump by the slop.
			if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
				mDragging = true;
				mLastX = ev.getX();
			}
			break;
		}
		return mDragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mDownX = mLastX = ev.getX();
			mDragging = false;
			mScroller.forceFinished(true);
			return true;
		case MotionEvent.ACTION_MOVE:
			if (!mDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
				mDragging = true;
			}
			if (mDragging) {
				// A finger moving left raises scrollX, e.g. last x 100, now 80, scrolls 20
				// further.
				scrollTo(clamp(getScrollX() + (int) (mLastX - ev.getX())), 0);
			}
			mLastX = ev.getX();
			return true;
		case MotionEvent.ACTION_UP:
			if (mDragging) {
				mVelocity.computeCurrentVelocity(1000);
				int velocity = (int) mVelocity.getXVelocity();
				if (Math.abs(velocity) > mMinFling) {
					// The velocity is negated, since a leftward fling must raise scrollX;
					// clamp(Integer.MAX_VALUE) is the furthest valid offset.
					mScroller.fling(getScrollX(), 0, -velocity, 0, 0, clamp(Integer.MAX_VALUE), 0, 0);
					invalidate();
				}
			} else {
				// Adding scrollX turns the touch into content coordinates, the same coordinates as
				// the children's left and right.
				clickAt(ev.getX() + getScrollX());
			}
			mDragging = false;
			return true;
		case MotionEvent.ACTION_CANCEL:
			mDragging = false;
			return true;
		}
		return super.onTouchEvent(ev);
	}

	private void clickAt(float x) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (x >= child.getLeft() && x < child.getRight()) {
				performItemClick(child, i, mAdapter.getItemId(i));
				return;
			}
		}
	}

	private static class ItemsObserver extends DataSetObserver {
		private final HorizontalListView view;

		ItemsObserver(HorizontalListView view) {
			this.view = view;
		}

		@Override
		public void onChanged() {
			// Both a change and an invalidation rebuild all items.
			view.itemsChanged();
		}

		@Override
		public void onInvalidated() {
			view.itemsChanged();
		}
	}
}
