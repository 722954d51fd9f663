/*
 * Receives one page of collection results for SearchXuanPActivity, merges it into pricepsList and
 * tells completeHandler whether more pages exist. The isRefresh and isLoadMore flags, set by the
 * refresh and load-more listeners before each request, decide whether the list is replaced and how
 * an empty page is reported.
 */
package com.hh.loseface.activity;

import entity.CollectionEntity;
import java.util.List;
import app.net.RequestCallback;

class SearchXuanPLoadCallback implements RequestCallback<List<CollectionEntity>> {
    
    final SearchXuanPActivity activity;
    
    SearchXuanPLoadCallback(SearchXuanPActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(List<CollectionEntity> endEntity) {
        activity.showLoadDialog = false;
        if (activity.isRefresh) {
            activity.pricepsList.clear();
        }
        if (endEntity != null && endEntity.size() > 0) {
            activity.pricepsList.addAll(endEntity);
            activity.completeHandler.sendEmptyMessage(0);
        } else {
            // An empty page during load-more sends 1, which the handler treats as no more pages;
            // an empty first page still sends 0.
            if (activity.isLoadMore) {
                activity.completeHandler.sendEmptyMessage(1);
            } else {
                activity.completeHandler.sendEmptyMessage(0);
            }
        }
        activity.adapter.notifyDataSetChanged();
    }
    
    @Override
    public void onFailure(String msg) {
        activity.showLoadDialog = false;
        activity.completeHandler.sendEmptyMessage(0);
        if (activity.isLoadMore) {
            // Undoes the increment done before a load-more request, so a failed page 3 leaves
            // currentPage at 2 and the next load-more asks for page 3 again.
            activity.currentPage--;
        }
    }
}
