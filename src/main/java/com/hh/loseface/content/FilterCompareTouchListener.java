/*
 * Forwards press and release on the compare control to the filter view's listener as
 * conparePressed(true) on ACTION_DOWN and conparePressed(false) on ACTION_UP.
 */
package com.hh.loseface.content;

import android.view.MotionEvent;
import android.view.View;

class FilterCompareTouchListener implements View.OnTouchListener {
    final ImageFilterView filterView;

    FilterCompareTouchListener(ImageFilterView filterView) {
        this.filterView = filterView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                filterView.filterChangerListener.conparePressed(true);
                break;
            case MotionEvent.ACTION_UP:
                filterView.filterChangerListener.conparePressed(false);
                break;
            default:
                break;
        }
        // Returning true consumes the gesture, which is what lets the ACTION_UP of the same touch
        // reach this listener.
        return true;
    }
}
