/*
 * Starts a pull-to-refresh of the collection list: it resets paging to page 1, re-enables loading
 * more, and marks the request as a refresh so CollectionListCallback replaces the data instead of
 * appending.
 */
package com.hh.loseface.content;

import com.hh.loseface.lib.refresh.PtrDefaultHandler;
import com.hh.loseface.lib.refresh.PtrFrameLayout;

class CollectionRefreshListener extends PtrDefaultHandler {
    final XuanSeekPView xuanSeekPView;

    CollectionRefreshListener(XuanSeekPView xuanSeekPView) {
        super();
        this.xuanSeekPView = xuanSeekPView;
    }

    public void onRefreshBegin(PtrFrameLayout frame) {
        this.xuanSeekPView.isRefresh = true;
        this.xuanSeekPView.isLoadMore = false;
        this.xuanSeekPView.mListview.setHasMore(true);
        this.xuanSeekPView.currentPage = 1;
        this.xuanSeekPView.getCollectionList(false);
    }
}
