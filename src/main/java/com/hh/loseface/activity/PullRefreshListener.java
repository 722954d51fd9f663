/*
 * Pull-to-refresh handler for UserPsActivity: it marks the load as a refresh, resets paging to
 * page 1 and requests that page, so UserPsListHandler clears the list before adding the reply.
 */
package com.hh.loseface.activity;

import com.hh.loseface.lib.refresh.PtrDefaultHandler;
import com.hh.loseface.lib.refresh.PtrFrameLayout;

import app.net.ApiClient;

class PullRefreshListener extends PtrDefaultHandler {

    final UserPsActivity activity;

    PullRefreshListener(UserPsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.isRefresh = true;
        activity.isLoadMore = false;
        activity.currentPage = 1;
        ApiClient.requestMyPOther(activity, false, activity.handler, activity.currentPage);
    }
}
