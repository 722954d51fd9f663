/*
 * Removes one chosen label when its view is tapped, reaching the activity through the adapter,
 * then refreshes both the chosen-label and hot-label lists so they redraw from the changed
 * choosedLabels.
 */
package com.hh.loseface.activity;

import android.view.View;

class ChoosedLabelClickListener implements View.OnClickListener {
    
    final ChoosedLabelAdapter adapter;
    private final String choosedLabel;
    
    ChoosedLabelClickListener(ChoosedLabelAdapter adapter, String choosedLabel) {
        super();
        this.adapter = adapter;
        this.choosedLabel = choosedLabel;
    }
    
    @Override
    public void onClick(View v) {
        adapter.activity.choosedLabels.remove(choosedLabel);
        adapter.activity.choosedAdapter.notifyDataSetChanged();
        adapter.activity.hotAdapter.notifyDataSetChanged();
    }
}
