package com.hh.loseface.content;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.hh.loseface.activity.SearchActivity;

import util.ActivityNavigator;

/**
 * v must be a TextView. Its current text becomes the "searchKey" for SearchActivity.
 */
class LabelTextClickListener implements View.OnClickListener {
    final LabelShowView labelShowView;

    LabelTextClickListener(LabelShowView labelShowView) {
        this.labelShowView = labelShowView;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(((LabelShowView) labelShowView).mContext, SearchActivity.class);
        intent.putExtra("searchKey", ((TextView) v).getText().toString());
        ActivityNavigator.start(((LabelShowView) labelShowView).mContext, intent);
    }
}
