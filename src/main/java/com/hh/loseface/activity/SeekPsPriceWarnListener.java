/*
 * Handles the buttons of the price warning dialog: the first closes it and goes on with
 * confirmPricePs, and the second only closes it, so the price is not confirmed.
 */
package com.hh.loseface.activity;

import listener.DialogButtonListener;
import com.hh.loseface.widget.PsPriceWarnDialog;

class SeekPsPriceWarnListener implements DialogButtonListener {
    
    final SeekPsActivity activity;
    private final PsPriceWarnDialog pspriceWarnDialog;
    
    SeekPsPriceWarnListener(SeekPsActivity activity, PsPriceWarnDialog pspriceWarnDialog) {
        super();
        this.activity = activity;
        this.pspriceWarnDialog = pspriceWarnDialog;
    }
    
    @Override
    public void firstBtnClicked() {
        pspriceWarnDialog.dismiss();
        activity.confirmPricePs();
    }
    
    @Override
    public void secondBtnClicked() {
        pspriceWarnDialog.dismiss();
    }
}
