/*
 * Opens SearchActivity for one label. The label name goes into the searchKey extra, and the
 * activity is started through ActivityNavigator with the label view's context. The label is
 * captured when the row is bound, so each click searches that row's label.
 */
package com.hh.loseface.content;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.activity.SearchActivity;

import entity.LabelSummary;
import util.ActivityNavigator;

class LabelSearchClickListener implements View.OnClickListener {
    final LabelAdapter adapter;
    private final LabelSummary labelSummary;

    LabelSearchClickListener(LabelAdapter adapter, LabelSummary labelSummary) {
        this.adapter = adapter;
        this.labelSummary = labelSummary;
    }

    @Override
    public void onClick(View v) {
        Intent intent =
                new Intent(((LabelShowView) adapter.labelShowView).mContext, SearchActivity.class);
        intent.putExtra("searchKey", labelSummary.labelName);
        ActivityNavigator.start(((LabelShowView) adapter.labelShowView).mContext,
                intent);
    }
}
