/*
 * When the source-picture pager selects a page, makes that page the current source, rebuilds its
 * details with initDetail and requests page 1 of its PS results. It uses the same refresh-mode
 * flags and page reset as PsRefreshListener.
 */
package com.hh.loseface.activity;

import android.support.v4.view.ViewPager;

import entity.TopicDetail;
import java.util.List;
import app.net.ApiClient;

//原图切换
class PsSrcPageChangeListener implements ViewPager.OnPageChangeListener {
    private final List srcList;
    final PsProductActivity activity;

    PsSrcPageChangeListener(PsProductActivity activity, List srcList) {
        this.activity = activity;
        this.srcList = srcList;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.isRefresh = true;
        activity.isLoadMore = false;
        activity.currentStatePage = 1;
        // currentSrcPage is updated before the request, so later refresh and load-more calls use
        // the new source.
        activity.currentSrcPage = position;
        activity.psSrcEntity = (TopicDetail) activity.psSrcList.get(position);
        activity.initDetail(activity.psSrcEntity);
        // As in PsRefreshListener, the id comes from the constructor's srcList at the same index.
        ApiClient.requestPsList(activity.handler, ((TopicDetail) srcList.get(position)).id, activity.currentStatePage);
    }
}
