/*
 * Gesture callbacks for the search view; left and right swipes are both received and ignored.
 */
package com.hh.loseface.content;

import gesture.GestureListener;

class SearchGestureListener implements GestureListener {
    final EmojiSearchView emojiSearchView;

    SearchGestureListener(EmojiSearchView emojiSearchView) {
        this.emojiSearchView = emojiSearchView;
    }

    @Override
    public void gestureLeft() {
    }

    @Override
    public void gestureRight() {
    }
}
