package com.hh.loseface.activity;

import android.view.MotionEvent;
import android.view.View;

// 按下时隐藏编辑框
class EditLayoutTouchListener implements View.OnTouchListener {
    final PsProductActivity activity;

    EditLayoutTouchListener(PsProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //传递触摸事件
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only ACTION_DOWN hides the edit layout.
                activity.showEditLayout(false, false);
                break;
        }
        // Returns false so the touch still reaches the view.
        return false;
    }
}
