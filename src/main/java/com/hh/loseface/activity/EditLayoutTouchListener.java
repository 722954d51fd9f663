package com.hh.loseface.activity;

import android.view.MotionEvent;
import android.view.View;

class EditLayoutTouchListener implements View.OnTouchListener {
    
    EditLayoutTouchListener(ProductDetailActivity productActivity) {
        productDetailActivity = productActivity;
    }
    
    final ProductDetailActivity productDetailActivity;
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        productDetailActivity.discussProduct = true;
        productDetailActivity.showEditLayout(false, false);
        // Returning false leaves the touch unconsumed; any touch also resets the next submission
        // to a product comment.
        return false;
    }
}
