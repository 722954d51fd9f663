package com.hh.loseface.lib.loadmore;

/**
 * Asked for the next page when an AutoLoadMoreListView is scrolled to its end.
 */
public interface LoadMoreListener {
	void loadMoreData();
}
