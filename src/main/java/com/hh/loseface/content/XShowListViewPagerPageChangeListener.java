/*
 * When the pager settles on a page, selects the matching tab, calls init on that page's
 * XShowImageList and scrolls the tab strip to it; scroll progress and state changes are ignored.
 */
package com.hh.loseface.content;

import android.support.v4.view.ViewPager;

class XShowListViewPagerPageChangeListener implements ViewPager.OnPageChangeListener {
    final XShowListViewPager xShowListViewPager;

    XShowListViewPagerPageChangeListener(XShowListViewPager xShowListViewPager) {
        this.xShowListViewPager = xShowListViewPager;
    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
        this.xShowListViewPager.adapter.setCurrentPackageIndex(position);
        ((XShowImageList) this.xShowListViewPager.mListViews.get(position)).init();
        this.xShowListViewPager.tab_horListView.scroll(position);
    }
}
