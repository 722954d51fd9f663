/*
 * Switches the pager to a tapped tab: it marks the tab selected in the adapter and moves
 * emoji_listPager to the same position. The tab strip is scrolled here only when mListViews is
 * null or empty.
 */
package com.hh.loseface.content;

import android.view.View;
import android.widget.AdapterView;

class XShowListViewPagerItemClickListener implements AdapterView.OnItemClickListener {
    final XShowListViewPager xShowListViewPager;

    XShowListViewPagerItemClickListener(XShowListViewPager xShowListViewPager) {
        this.xShowListViewPager = xShowListViewPager;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.xShowListViewPager.adapter.setCurrentPackageIndex(position);
        this.xShowListViewPager.emoji_listPager.setCurrentItem(position);
        if ((this.xShowListViewPager.mListViews == null) || (this.xShowListViewPager.mListViews.size() == 0)) {
            this.xShowListViewPager.tab_horListView.scroll(position);
        }
    }
}
