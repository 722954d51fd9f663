/*
 * Text watcher on the label search box. An empty query restores the hot labels from tempLabels
 * along with their header and refresh link; any other text switches the header, hides the refresh
 * link and sends a search request whose reply goes to the activity handler. Only afterTextChanged
 * does work.
 */
package com.hh.loseface.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.net.ApiClient;
import util.StringUtils;

class LabelSearchWatcher implements TextWatcher {

    final AddLabelActivity activity;

    LabelSearchWatcher(AddLabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable et) {
        activity.searchLabel = et.toString();
        if (StringUtils.isEmpty(activity.searchLabel)) {
            // Cleared first so the restore does not duplicate entries; tempLabels must already
            // hold the hot list by the time the box is emptied.
            activity.hotLabels.clear();
            activity.hotLabels.addAll(activity.tempLabels);
            activity.hotAdapter.notifyDataSetChanged();
            activity.tv_label_type.setText("热门标签");
            activity.tv_refresh_label.setVisibility(View.VISIBLE);
        } else {
            activity.tv_refresh_label.setVisibility(View.GONE);
            activity.tv_label_type.setText("相关标签");
            ApiClient.requestSearchLabers(activity.handler, et.toString());
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
            int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }
}
