/*
 * Starts SearchActivity from XShowListViewPager's context on a tap, with no login check, unlike
 * the rank listener.
 */
package com.hh.loseface.content;

import android.view.View;

import com.hh.loseface.activity.SearchActivity;
import util.ActivityNavigator;

class XShowListViewPagerSearchClickListener implements View.OnClickListener {
    final XShowListViewPager xShowListViewPager;

    XShowListViewPagerSearchClickListener(XShowListViewPager xShowListViewPager) {
        this.xShowListViewPager = xShowListViewPager;
    }

    public void onClick(View view) {
        ActivityNavigator.start(this.xShowListViewPager.mContext, SearchActivity.class);
    }
}
