/*
 * When the price field gains focus, index moves to the last radio option and the radio group is
 * cleared; losing focus changes nothing.
 */
package com.hh.loseface.activity;

import android.view.View;

class SeekPsPriceFocusListener implements View.OnFocusChangeListener {
    
    final SeekPsActivity activity;
    
    SeekPsPriceFocusListener(SeekPsActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.index = activity.radioGroup.getChildCount() - 1;
            activity.radioGroup.clearCheck();
        }
    }
}
