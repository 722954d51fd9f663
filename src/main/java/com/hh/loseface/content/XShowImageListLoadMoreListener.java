/*
 * When XShowImageList hits bottom, requests its next page for its xShowType as a load-more; the
 * result arrives at XShowImageList.handler. The third argument is 2 here, against 1 in the refresh
 * request.
 */
package com.hh.loseface.content;

import app.net.ApiClient;
import com.hh.loseface.lib.loadmore.LoadMoreListener;

class XShowImageListLoadMoreListener implements LoadMoreListener {
    final XShowImageList xShowImageList;

    XShowImageListLoadMoreListener(XShowImageList xShowImageList) {
        this.xShowImageList = xShowImageList;
    }

    public void loadMoreData() {
        this.xShowImageList.isRefresh = false;
        this.xShowImageList.isLoadMore = true;
        xShowImageList.currentPage = (1 + xShowImageList.currentPage);
        ApiClient.requestXShow(this.xShowImageList.handler, this.xShowImageList.xShowType, 2, xShowImageList.currentPage);
    }
}
