/*
 * Advances one of two page counters on the circle home activity and requests that page, with the
 * reply going to the activity's handler.
 */
package com.hh.loseface.activity;

import app.net.ApiClient;
import com.hh.loseface.lib.loadmore.LoadMoreListener;

class CircleHomeLoadMoreListener implements LoadMoreListener{
    private final CircleHomeActivity circleHomeActivity;

    CircleHomeLoadMoreListener(CircleHomeActivity circleHomeActivity) {
        this.circleHomeActivity = circleHomeActivity;
    }

    @Override
    public void loadMoreData() {
        // Marks the request as a load-more, not a refresh; isProduct picks the list, so product
        // pages and fans pages keep separate counters.
        circleHomeActivity.isRefresh = false;
        circleHomeActivity.isLoadMore = true;

        if (circleHomeActivity.isProduct) {
            // The counter goes up before the request, so from page 1 this asks for page 2; nothing
            // here lowers it if the request fails.
            circleHomeActivity.currentProductPage++;
            ApiClient.requestCircleProduct(circleHomeActivity.handler, circleHomeActivity.circleId, circleHomeActivity.currentProductPage);
        } else {
            circleHomeActivity.currentFansPage++;
            ApiClient.requestCircleUsers(circleHomeActivity.handler, circleHomeActivity.circleId, circleHomeActivity.currentFansPage);
        }
    }
}
