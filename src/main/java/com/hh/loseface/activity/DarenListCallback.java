/*
 * Replaces the author list on the publish-success screen with the fetched authors, shows mIvInALL
 * and refreshes the adapter. A failure changes nothing.
 */
package com.hh.loseface.activity;

import android.view.View;

import app.net.RequestCallback;
import com.hh.loseface.content.AuthorListResponse;

import java.util.List;

//达人列表
class DarenListCallback implements RequestCallback<List<AuthorListResponse.Author>> {
    final PublishSuccessActivity activity;

    DarenListCallback(PublishSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<AuthorListResponse.Author> r) {
        // Clearing before addAll replaces the list, so repeated successes do not duplicate
        // authors.
        activity.mData.clear();
        activity.mIvInALL.setVisibility(View.VISIBLE);
        activity.mData.addAll(r);
        activity.mAdapter.notifyDataSetChanged(activity.mData);
    }

    @Override
    public void onFailure(String msg) {
    }
}
