/*
 * Moves the rank pager to the page index stored as an Integer tag on the tapped tab.
 */
package com.hh.loseface.activity;

import android.view.View;

//排行切换
class RankTabClickListener implements View.OnClickListener {
    final RankListActivity activity;

    RankTabClickListener(RankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    	v.getId();
    	// The tag must be an Integer, or the cast throws.
    	activity.ranklist_pager.setCurrentItem((Integer)v.getTag());
    }
}
