/*
 * Syncs the emoji list pager with its radio tab row. Selecting page n checks the nth radio button
 * and calls init on the nth page's EmojiListView. The tab children and the pages must therefore
 * share order and count.
 */
package com.hh.loseface.content;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

class EmojiListPageListener implements ViewPager.OnPageChangeListener {
    final EmojiListViewPager emojiListViewPager;

    EmojiListPageListener(EmojiListViewPager emojiListViewPager) {
        this.emojiListViewPager = emojiListViewPager;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        ((RadioButton) emojiListViewPager.tab_radioGroup.getChildAt(position)).setChecked(true);
        ((EmojiListView) emojiListViewPager.mListViews.get(position)).init();
    }
}
