/*
 * Runs a search as the user types. After each edit, a non-empty field shows the clear button and
 * calls search on the view, while an empty field hides the clear button without searching. With
 * SearchKeyListener, pressing enter on typed text searches again.
 */
package com.hh.loseface.content;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import util.StringUtils;

class SearchTextWatcher implements TextWatcher {
    final EmojiSearchView emojiSearchView;

    SearchTextWatcher(EmojiSearchView emojiSearchView) {
        this.emojiSearchView = emojiSearchView;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String contentString = emojiSearchView.edit_search.getText().toString();
        if (!StringUtils.isEmpty(contentString)) {
            emojiSearchView.iv_clear_search.setVisibility(View.VISIBLE);
            emojiSearchView.search();
        } else {
            emojiSearchView.iv_clear_search.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before,
                                  int count) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
