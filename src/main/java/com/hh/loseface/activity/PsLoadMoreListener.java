/*
 * Fetches the next page of PS results for whichever of two screens the constructor was given, and
 * the other field stays null. For the preview screen it increments currentPage and requests by
 * joinId. For the product screen it sets load-more mode, increments currentStatePage and requests
 * by the id of the source picture at currentSrcPage. Results go to the chosen activity's handler.
 */
package com.hh.loseface.activity;

import com.hh.loseface.lib.loadmore.LoadMoreListener;

import entity.TopicDetail;
import app.net.ApiClient;

//加载更多数据
class PsLoadMoreListener implements LoadMoreListener {
    final PsProductActivity activity;
    final PsImagePreviewActivity previewActivity;

    PsLoadMoreListener(PsProductActivity activity) {
        this.activity = activity;
        this.previewActivity = null;
    }

    PsLoadMoreListener(PsImagePreviewActivity previewActivity) {
        this.activity = null;
        this.previewActivity = previewActivity;
    }

    @Override
    public void loadMoreData() {
        // The preview pages through the same PS list; its handler appends each page.
        if (previewActivity != null) {
            previewActivity.currentPage++;
            ApiClient.requestPsList(previewActivity.handler, previewActivity.joinId, previewActivity.currentPage);
            return;
        }
        // Sets load-more mode, the opposite of what PsRefreshListener and PsSrcPageChangeListener
        // set.
        activity.isRefresh = false;
        activity.isLoadMore = true;
        // The page number increases before the checks below, so it advances even when no request
        // is sent.
        activity.currentStatePage++;
        if (activity.psSrcList != null) {
            // A request is sent only while currentSrcPage is inside the source list.
            if (activity.currentSrcPage < activity.psSrcList.size()) {
                activity.psSrcEntity = (TopicDetail) activity.psSrcList.get(activity.currentSrcPage);
                ApiClient.requestPsList(activity.handler, activity.psSrcEntity.id, activity.currentStatePage);
            }
        }
    }
}
