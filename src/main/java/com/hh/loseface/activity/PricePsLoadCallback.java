/*
 * Merges one page of results into pricepsList, signals completeHandler with whether more data
 * exists, and notifies the adapter. On failure it stops the indicators and restores the page
 * number.
 */
package com.hh.loseface.activity;

import java.util.List;

import android.view.View;

import app.net.RequestCallback;
import entity.CollectionEntity;

/**
 * PricePsActivity 列表请求回调, 始终隐藏空视图.
 */
class PricePsLoadCallback implements RequestCallback<List<CollectionEntity>> {
    @Override
    public void onSuccess(List<CollectionEntity> list) {
        // A refresh replaces the list, so the old items are cleared first even when the new page
        // is empty.
        if (activity.isRefresh) {
            activity.pricepsList.clear();
        }
        // An empty page ends paging (what 1) only when loading more; an empty refresh still sends
        // 0.
        if (list != null && list.size() > 0) {
            activity.pricepsList.addAll(list);
            activity.completeHandler.sendEmptyMessage(0);
        } else if (activity.isLoadMore) {
            activity.completeHandler.sendEmptyMessage(1);
        } else {
            activity.completeHandler.sendEmptyMessage(0);
        }

        activity.mTvEmptyView.setVisibility(View.GONE);

        activity.adapter.notifyDataSetChanged();

    }

    @Override
    public void onFailure(String errorMsg) {
        activity.completeHandler.sendEmptyMessage(0);
        if (activity.isLoadMore) {
            // Undoes the page increment made before a load-more request, so the next attempt asks
            // for the same page.
            activity.currentPage--;
        }
    }

    PricePsLoadCallback(PricePsActivity activity) {
        this.activity = activity;
    }

    private final PricePsActivity activity;
}
