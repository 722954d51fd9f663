/*
 * Starts a search when the search or enter key goes down in the search field. Returning false
 * leaves every key event, including these, to the field's own handling.
 */
package com.hh.loseface.content;

import android.view.KeyEvent;
import android.view.View;

class SearchKeyListener implements View.OnKeyListener {
    final EmojiSearchView emojiSearchView;

    SearchKeyListener(EmojiSearchView emojiSearchView) {
        this.emojiSearchView = emojiSearchView;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            emojiSearchView.search();
        }
        return false;
    }
}
