/*
 * Keeps the rank pager and its tabs in step. When a page is selected it checks the radio button at
 * child index position*2 (page 1 checks child 2), initialises that page's RankListView and records
 * the position as currentPage.
 */
package com.hh.loseface.activity;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.hh.loseface.content.RankListView;

//排行切换
class RankPageChangeListener implements ViewPager.OnPageChangeListener {
    final RankListActivity activity;

    RankPageChangeListener(RankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        ((RadioButton)activity.tab_radioGroup.getChildAt(position*2)).setChecked(true);
        activity.tab_radioGroup.getChildAt(position*2).getId();
        // Pages 0, 1 and 2 call init with 1, 2 and 3. Any other position loads nothing, but
        // currentPage is still set.
        switch (position) {
            case 0:
                ((RankListView) activity.viewList.get(0)).init(1);
                break;
            case 1:
                ((RankListView) activity.viewList.get(1)).init( 2);
                break;
            case 2:
                ((RankListView) activity.viewList.get(2)).init(3);
                break;
        }
        activity.currentPage = position;
    }
}
