/*
 * Mirrors the detail pager's selected page onto the activity's pagerPointer indicator; the scroll
 * and state callbacks do nothing.
 */
package com.hh.loseface.activity;

import android.support.v4.view.ViewPager;

/**
 * PersonalTailorDetailActivity 的 ViewPager 的 切页监听.
 */
class CommodityPageChangeListener implements ViewPager.OnPageChangeListener {

    CommodityPageChangeListener(PersonalTailorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int pages) {
        // ViewPager passes the zero-based index of the newly selected page.
        activity.pagerPointer.setCurrentPager(pages);
    }

    private final PersonalTailorDetailActivity activity;
}
