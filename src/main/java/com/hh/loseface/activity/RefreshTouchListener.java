/*
 * Stops pull-to-refresh from taking over a drag inside the touched view.
 */
package com.hh.loseface.activity;

import android.view.MotionEvent;
import android.view.View;

class RefreshTouchListener implements View.OnTouchListener {
    
    RefreshTouchListener(ProductDetailActivity productActivity) {
        productDetailActivity = productActivity;
    }
    
    final ProductDetailActivity productDetailActivity;
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Refresh is turned off while a finger moves and turned back on at lift or cancel.
        // Returning false leaves the touch to the view itself.
        switch(event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // re-enable pull to refresh
                productDetailActivity.mRefreshView.setEnabled(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // disable pull to refresh while moving
                productDetailActivity.mRefreshView.setEnabled(false);
                break;
        }
        return false;
    }
}
