/*
 * Runs a circle search when the search or enter key is pressed in the watched view.
 */
package com.hh.loseface.activity;

import android.view.KeyEvent;
import android.view.View;

class CircleListKeyListener implements View.OnKeyListener{
    private final CircleListActivity circleListActivity;

    CircleListKeyListener(CircleListActivity circleListActivity) {
        this.circleListActivity = circleListActivity;
    }
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER) {
            // Only ACTION_DOWN searches, so each press runs once and not again on key up.
            // Returning false leaves the key for the view to handle as well.
            if(event.getAction() == KeyEvent.ACTION_DOWN) {
                circleListActivity.search();
            }
        }
        return false;
    }
}
