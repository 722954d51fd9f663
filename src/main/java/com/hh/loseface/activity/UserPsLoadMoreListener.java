/*
 * Load-more listener for UserPsActivity: it marks a load-more, advances currentPage by one and
 * requests that page; UserPsListHandler steps the page back if the request fails.
 */
package com.hh.loseface.activity;

import com.hh.loseface.lib.loadmore.LoadMoreListener;

import app.net.ApiClient;

class UserPsLoadMoreListener implements LoadMoreListener {

    final UserPsActivity activity;

    UserPsLoadMoreListener(UserPsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadMoreData() {
        activity.isLoadMore = true;
        activity.isRefresh = false;
        activity.currentPage = activity.currentPage + 1;
        ApiClient.requestMyPOther(activity, false, activity.handler, activity.currentPage);
    }
}
