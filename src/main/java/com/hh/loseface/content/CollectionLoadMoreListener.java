/*
 * Moves XuanSeekPView to the next collection page and fetches it; the flags it sets make
 * CollectionListCallback append results and roll the page back if the request fails.
 */
package com.hh.loseface.content;

import com.hh.loseface.lib.loadmore.LoadMoreListener;

class CollectionLoadMoreListener implements LoadMoreListener {
    final XuanSeekPView xuanSeekPView;

    CollectionLoadMoreListener(XuanSeekPView xuanSeekPView) {
        this.xuanSeekPView = xuanSeekPView;
    }

    public void loadMoreData() {
        this.xuanSeekPView.isRefresh = false;
        this.xuanSeekPView.isLoadMore = true;
        XuanSeekPView view = this.xuanSeekPView;
        view.currentPage = (1 + view.currentPage);
        this.xuanSeekPView.getCollectionList(false);
    }
}
