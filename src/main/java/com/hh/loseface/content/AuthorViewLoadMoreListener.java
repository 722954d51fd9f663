/*
 * When the author list reaches its bottom, moves it to the next page and requests that page,
 * marking the load as a load-more rather than a refresh.
 */
package com.hh.loseface.content;

import com.hh.loseface.lib.loadmore.LoadMoreListener;

class AuthorViewLoadMoreListener implements LoadMoreListener {
    final AuthorView authorView;

    AuthorViewLoadMoreListener(AuthorView authorView) {
        this.authorView = authorView;
    }

    public void loadMoreData() {
        this.authorView.isRefresh = false;
        this.authorView.isLoadMore = true;
        this.authorView.currentPage = (1 + this.authorView.currentPage);
        this.authorView.getAuthorList(false);
    }
}
