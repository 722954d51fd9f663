/*
 * Receives a page of collections for XuanSeekPView, merges it into the shared mData list and
 * signals CollectionCompleteHandler; the isRefresh and isLoadMore flags set by the refresh and
 * load-more listeners decide whether the list is replaced and how an empty page is treated.
 */
package com.hh.loseface.content;

import com.hh.loseface.adapter.PsXplayListAdapter;
import app.net.RequestCallback;
import entity.CollectionEntity;
import util.ToastUtils;

import java.util.List;

class CollectionListCallback implements RequestCallback<List<CollectionEntity>> {
    final XuanSeekPView xuanSeekPView;

    CollectionListCallback(XuanSeekPView xuanSeekPView) {
        this.xuanSeekPView = xuanSeekPView;
    }

    public void onFailure(String errorMessage) {
        this.xuanSeekPView.completeHandler.sendEmptyMessage(0);
        if (this.xuanSeekPView.isLoadMore) {
            // A failed load-more undoes the page increment made by CollectionLoadMoreListener, so
            // the next attempt asks for the same page again.
            this.xuanSeekPView.currentPage -= 1;
        }
    }

    public void onSuccess(List<CollectionEntity> collections) {
        this.xuanSeekPView.isHasInit = true;

        if (this.xuanSeekPView.isRefresh) {
            // Clearing happens before the emptiness check, so a refresh that returns no items
            // leaves the list empty.
            this.xuanSeekPView.mData.clear();
        }

        if ((collections != null) && (collections.size() > 0)) {
            this.xuanSeekPView.mData.addAll(collections);
            this.xuanSeekPView.completeHandler.sendEmptyMessage(0);
        } else if (this.xuanSeekPView.isLoadMore) {
            ToastUtils.showShort("没有更多数据了~");
            this.xuanSeekPView.completeHandler.sendEmptyMessage(1);
        } else {
            this.xuanSeekPView.completeHandler.sendEmptyMessage(0);
        }

        // The adapter is created on the first successful response and reused after that.
        if (this.xuanSeekPView.mAdapter == null) {
            this.xuanSeekPView.mAdapter = new PsXplayListAdapter(this.xuanSeekPView.mContext, this.xuanSeekPView.mData);
            this.xuanSeekPView.mListview.setAdapter(this.xuanSeekPView.mAdapter);
        } else {
            this.xuanSeekPView.mAdapter.notifyDataSetChanged(this.xuanSeekPView.mData);
        }


    }
}
