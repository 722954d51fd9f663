/*
 * Hides the comment edit bar when the owning screen is touched. It returns false in every case, so
 * the touched view still handles the event.
 */
package com.hh.loseface.activity;

import android.view.MotionEvent;
import android.view.View;

// 按下时隐藏编辑框
class EditLayoutTouchListener implements View.OnTouchListener {
    
    EditLayoutTouchListener(ProductDetailActivity productActivity) {
        productDetailActivity = productActivity;
        activity = null;
    }

    EditLayoutTouchListener(PsProductActivity activity) {
        this.activity = activity;
        productDetailActivity = null;
    }
    
    final ProductDetailActivity productDetailActivity;
    final PsProductActivity activity;
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // On the product detail screen the bar is hidden on every action, including moves.
        // discussProduct is also reset, so the next comment targets the product again.
        if (productDetailActivity != null) {
            productDetailActivity.discussProduct = true;
            productDetailActivity.showEditLayout(false, false);
            return false;
        }
        //传递触摸事件
        switch (event.getAction()) {
            // On PsProductActivity the bar is hidden only on ACTION_DOWN.
            case MotionEvent.ACTION_DOWN:
                activity.showEditLayout(false, false);
                break;
        }
        return false;
    }
}
