/*
 * Switches the emoji list pager to the tapped tab's page. Each tab's tag must hold its page index
 * as an Integer.
 */
package com.hh.loseface.content;

import android.view.View;

class EmojiTabClickListener implements View.OnClickListener {
    final EmojiListViewPager emojiListViewPager;

    EmojiTabClickListener(EmojiListViewPager emojiListViewPager) {
        this.emojiListViewPager = emojiListViewPager;
    }

    @Override
    public void onClick(View view) {
        Integer pagerIndex = (Integer) view.getTag();
        emojiListViewPager.emoji_listPager.setCurrentItem(pagerIndex);
    }
}
