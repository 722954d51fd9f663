package com.hh.loseface.lib.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A list that asks its listener for more rows when it is scrolled to the last one, showing a
 * "loading" footer until onBottomComplete. Nothing is asked once setHasMore(false).
 */
public class AutoLoadMoreListView extends ListView implements AbsListView.OnScrollListener {

	private LoadMoreListener mLoadMoreListener;
	private OnLoadMoreDataListener mDataListener;
	private OnScrollListener mScrollListener;
	private final View mFooter;
	private boolean mHasMore = true;
	private boolean mLoading;

	public AutoLoadMoreListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LinearLayout footer = new LinearLayout(context);
		footer.setGravity(Gravity.CENTER);
		int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
		footer.setPadding(0, padding, 0, padding);
		footer.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall));
		TextView text = new TextView(context);
		text.setText("加载中…");
		text.setPadding(padding, 0, 0, 0);
		footer.addView(text);
		footer.setVisibility(View.GONE);
		mFooter = footer;
		// The row stays in the list; hiding the line inside it collapses it.
		FrameLayout row = new FrameLayout(context);
		row.addView(footer);
		addFooterView(row, null, false);
		super.setOnScrollListener(this);
	}

	public void setOnLoadMoreDataListener(LoadMoreListener listener) {
		mLoadMoreListener = listener;
	}

	public void setOnLoadMoreDataListener(OnLoadMoreDataListener listener) {
		mDataListener = listener;
	}

	@Override
	public void setOnScrollListener(OnScrollListener listener) {
		mScrollListener = listener;
	}

	/** Whether there are further pages to ask for. */
	public void setHasMore(boolean hasMore) {
		mHasMore = hasMore;
		updateFooter();
	}

	/** The asked page has arrived, or failed: the list may ask again. */
	public void onBottomComplete() {
		mLoading = false;
		updateFooter();
	}

	private void updateFooter() {
		mFooter.setVisibility(mLoading && mHasMore ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (mScrollListener != null) {
			mScrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (mScrollListener != null) {
			mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
		int rows = totalItemCount - getHeaderViewsCount() - getFooterViewsCount();
		if (mHasMore && !mLoading && rows > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
				&& (mLoadMoreListener != null || mDataListener != null)) {
			mLoading = true;
			updateFooter();
			if (mLoadMoreListener != null) {
				mLoadMoreListener.loadMoreData();
			} else {
				mDataListener.loadMoreData(rows);
			}
		}
	}

	/** Asked for more with the number of rows loaded so far. */
	public interface OnLoadMoreDataListener {
		void loadMoreData(int totalItemCount);
	}
}
