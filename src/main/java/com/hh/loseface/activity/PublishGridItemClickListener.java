/*
 * Opens the home page of the tapped author on the publish-success grid. The author's userId is
 * passed as a string in the discussUserId extra.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.hh.loseface.content.AuthorListResponse;
import util.ActivityNavigator;

//达人点击监听
class PublishGridItemClickListener implements AdapterView.OnItemClickListener {
    final PublishSuccessActivity activity;

    PublishGridItemClickListener(PublishSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // The cast holds only if mAdapter.getItem returns an AuthorListResponse.Author for every
        // position.
        int uid = ((AuthorListResponse.Author) activity.mAdapter.getItem(position)).userId;
        Intent intent = new Intent(activity, UserHomeActivity.class);
        intent.putExtra("discussUserId", String.valueOf(uid));
        ActivityNavigator.start(activity, intent);
    }
}
