/*
 * Forwards a click on the create-circle button to the dialog's DialogButtonListener as a
 * first-button click. It does not dismiss the dialog itself.
 */
package com.hh.loseface.widget;

import android.view.View;

class CreateCircleClickListener implements View.OnClickListener {
    final CreateCircleDialog dialog;

    CreateCircleClickListener(CreateCircleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.checkedListener != null) {
            dialog.checkedListener.firstBtnClicked();
        }
    }
}
