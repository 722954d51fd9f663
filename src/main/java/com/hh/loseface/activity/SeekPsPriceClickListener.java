package com.hh.loseface.activity;

import android.view.View;

class SeekPsPriceClickListener implements View.OnClickListener {
    
    final SeekPsActivity activity;
    
    SeekPsPriceClickListener(SeekPsActivity activity) {
        super();
        this.activity = activity;
    }
    
    /**
     * The view tag must be an Integer index into prices. Any option but the last takes its price
     * from prices, the last clears it, and edit_price loses focus.
     */
    @Override
    public void onClick(View v) {
        activity.index = (Integer) v.getTag();
        if (activity.index == activity.radioGroup.getChildCount() - 1) {
            activity.radioGroup.clearCheck();
            activity.totlePrice = null;
        } else {
            activity.totlePrice = String.valueOf(activity.prices[activity.index]);
        }
        activity.edit_price.clearFocus();
    }
}
