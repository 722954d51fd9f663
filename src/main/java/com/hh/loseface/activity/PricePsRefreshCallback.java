/*
 * Handles a list page the same way as the load-more callback, merging into pricepsList, signalling
 * completeHandler and notifying the adapter. It also decides whether the empty view shows.
 */
package com.hh.loseface.activity;

import java.util.List;

import android.view.View;

import app.net.RequestCallback;
import entity.CollectionEntity;

/**
 * PricePsActivity 列表请求回调, 刷新无数据时显示空视图.
 */
class PricePsRefreshCallback implements RequestCallback<List<CollectionEntity>> {
    @Override
    public void onSuccess(List<CollectionEntity> list) {
        if (activity.isRefresh) {
            activity.pricepsList.clear();
        }
        if (list != null && list.size() > 0) {
            activity.pricepsList.addAll(list);
            activity.completeHandler.sendEmptyMessage(0);
        } else if (activity.isLoadMore) {
            activity.completeHandler.sendEmptyMessage(1);
        } else {
            activity.completeHandler.sendEmptyMessage(0);
        }

        // The empty view appears only for a refresh that returned null or no items; an empty
        // load-more page, for example, keeps the current items and hides the empty view.
        if (activity.isRefresh && (list == null || list.size() == 0)) {
            activity.mTvEmptyView.setVisibility(View.VISIBLE);
        } else {
            activity.mTvEmptyView.setVisibility(View.GONE);
        }

        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(String errorMsg) {
        // A failure stops the indicators with what 0, so more data stays possible, and a failed
        // load-more steps currentPage back.
        activity.completeHandler.sendEmptyMessage(0);
        if (activity.isLoadMore) {
            activity.currentPage--;
        }
    }

    PricePsRefreshCallback(PricePsActivity activity) {
        this.activity = activity;
    }

    private final PricePsActivity activity;
}
