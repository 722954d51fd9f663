/*
 * On pull-to-refresh, switches PsProductActivity to refresh mode at page 1 and requests the first
 * page of PS results for the source picture at currentSrcPage. Nothing is requested when psSrcList
 * is null or the index is past its end.
 */
package com.hh.loseface.activity;

import com.hh.loseface.lib.refresh.PtrDefaultHandler;
import com.hh.loseface.lib.refresh.PtrFrameLayout;

import entity.TopicDetail;
import java.util.List;
import app.net.ApiClient;

//主页面下拉刷新
class PsRefreshListener extends PtrDefaultHandler {
    private final List srcList;
    final PsProductActivity activity;

    PsRefreshListener(PsProductActivity activity, List srcList) {
        this.activity = activity;
        this.srcList = srcList;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.isRefresh = true;
        activity.isLoadMore = false;
        // Going back to page 1 restarts the paging that PsLoadMoreListener moves forward.
        activity.currentStatePage = 1;
        if (activity.psSrcList != null) {
            if (activity.currentSrcPage < activity.psSrcList.size()) {
                activity.psSrcEntity = (TopicDetail) activity.psSrcList.get(activity.currentSrcPage);
                // The request id comes from the srcList given at construction, which is indexed by
                // currentSrcPage just like psSrcList above.
                ApiClient.requestPsList(activity.handler, ((TopicDetail) srcList.get(activity.currentSrcPage)).id, activity.currentStatePage);
            }
        }
    }
}
