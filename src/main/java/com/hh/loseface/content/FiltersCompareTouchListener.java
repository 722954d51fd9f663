/*
 * Touch handler for the compare control of ImageFiltersView. ACTION_DOWN calls
 * conparePressed(true) and ACTION_UP calls conparePressed(false) on the view itself.
 */
package com.hh.loseface.content;

import android.view.MotionEvent;
import android.view.View;

class FiltersCompareTouchListener implements View.OnTouchListener {
    final ImageFiltersView filtersView;

    FiltersCompareTouchListener(ImageFiltersView filtersView) {
        this.filtersView = filtersView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                filtersView.conparePressed(true);
                break;
            case MotionEvent.ACTION_UP:
                filtersView.conparePressed(false);
                break;
            default:
                break;
        }
        // Returning true consumes the touch, so the UP event of the same gesture reaches this
        // listener.
        return true;
    }
}
