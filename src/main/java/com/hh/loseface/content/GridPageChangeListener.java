/*
 * Keeps the paged image grid in step with the ViewPager. On each page selection it moves the page
 * indicator and fills that page's GridView, using the row, column and remainder counts fixed at
 * construction.
 */
package com.hh.loseface.content;

import android.support.v4.view.ViewPager;
import android.widget.GridView;

class GridPageChangeListener implements ViewPager.OnPageChangeListener {
    final ImageDiscussGridView discussGridView;
    private final int rowNum;
    private final int columnNum;
    private final int remainder;

    GridPageChangeListener(ImageDiscussGridView discussGridView, int rowNum, int columnNum, int remainder) {
        this.discussGridView = discussGridView;
        this.rowNum = rowNum;
        this.columnNum = columnNum;
        this.remainder = remainder;
    }

    @Override
    public void onPageSelected(int position) {
        discussGridView.pagerPointer.setCurrentPager(position);
        // A page is filled when it is selected, through views.get(position), so views must hold a
        // GridView at every page index.
        discussGridView.initGridView(rowNum, columnNum, remainder, position, (GridView) discussGridView.views.get(position));
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }
}
