/*
 * Keeps the emoji grid's page indicator in step with the pager. Only page selection is handled,
 * passing the new index to the indicator; scroll callbacks are ignored.
 */
package com.hh.loseface.content;

import android.support.v4.view.ViewPager;

class EmojiGridPageListener implements ViewPager.OnPageChangeListener {
    final EmojiGridView emojiGridView;

    EmojiGridPageListener(EmojiGridView emojiGridView) {
        this.emojiGridView = emojiGridView;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        emojiGridView.pagerPointer.setCurrentPager(position);
    }
}
