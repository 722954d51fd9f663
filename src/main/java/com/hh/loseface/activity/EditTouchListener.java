/*
 * Watches touches on the editor area. A finger lifted at or above the top of emojiModuleLayout
 * calls clearEditModel(true), while a finger lifted over the emoji panel leaves edit mode alone.
 */
package com.hh.loseface.activity;

import android.view.MotionEvent;
import android.view.View;

class EditTouchListener implements View.OnTouchListener {
    final EditPhotoActivity activity;

    EditTouchListener(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                int y = (int) event.getY();
                int emoji_top = activity.emojiModuleLayout.getTop();
                if (y <= emoji_top) {
                    activity.clearEditModel(true);
                }
                // It returns false in every case, so the touched view and its parents still get
                // the events.
                return false;
            default:

        }
        return false;
    }
}
