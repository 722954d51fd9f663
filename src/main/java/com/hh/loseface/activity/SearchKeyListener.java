/*
 * Starts a search on the owning SearchActivity when the search or enter key is pressed in the view
 * it listens to.
 */
package com.hh.loseface.activity;

import android.view.KeyEvent;
import android.view.View;

class SearchKeyListener implements View.OnKeyListener {
    
    final SearchActivity activity;
    
    SearchKeyListener(SearchActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER) {
            // Only the down action triggers, so a key press, which sends both a down and an up
            // event, searches once.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                activity.search();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own key handling still runs.
        return false;
    }
}
