/*
 * Starts a pull-to-refresh on an AuthorView by resetting its paging state to page 1 and requesting
 * the list again.
 */
package com.hh.loseface.content;

import com.hh.loseface.lib.refresh.PtrDefaultHandler;
import com.hh.loseface.lib.refresh.PtrFrameLayout;

class AuthorViewRefreshListener extends PtrDefaultHandler {

	private final AuthorView authorView;

	AuthorViewRefreshListener(AuthorView authorView) {
		this.authorView = authorView;
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout view) {
		// isRefresh makes the callback clear the old rows, and clearing isLoadMore keeps an empty
		// reply from counting as the end of paging.
		authorView.isRefresh = true;
		authorView.isLoadMore = false;
		authorView.mListview.setHasMore(true);
		authorView.currentPage = 1;
		authorView.getAuthorList(false);
	}

}
