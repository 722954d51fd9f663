/*
 * Keeps the search pager's page indicator in step with the pager. Only page selection is handled,
 * passing the new index to the indicator.
 */
package com.hh.loseface.content;

import android.support.v4.view.ViewPager;

class SearchPageListener implements ViewPager.OnPageChangeListener {
    final EmojiSearchView emojiSearchView;

    SearchPageListener(EmojiSearchView emojiSearchView) {
        this.emojiSearchView = emojiSearchView;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        emojiSearchView.pagerPointer.setCurrentPager(position);
    }
}
