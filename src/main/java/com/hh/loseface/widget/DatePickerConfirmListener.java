/*
 * Reads the dialog's DatePicker, formats its year, month and day as a dash-separated string,
 * passes that string to the optional selection listener, then dismisses the dialog.
 */
package com.hh.loseface.widget;

import android.view.View;

import listener.OnItemSelectedListener;

class DatePickerConfirmListener implements View.OnClickListener {
	private final DatePickerDialog dialog;
    private final OnItemSelectedListener itemSelectedListener;

    DatePickerConfirmListener(DatePickerDialog datePickerDialog, OnItemSelectedListener onItemSelectedListener) {
		this.dialog = datePickerDialog;
        itemSelectedListener = onItemSelectedListener;
    }

	@Override
	public void onClick(View view) {
		// DatePicker months are zero-based, hence the +1. %02d pads month and day to two digits,
		// so month index 8 prints as 09 and day 7 as 07.
		String strDate = String.format("%d-%02d-%02d", this.dialog.datePicker.getYear(), this.dialog.datePicker.getMonth() + 1, this.dialog.datePicker.getDayOfMonth());
        if (itemSelectedListener != null) {
            itemSelectedListener.onselected(strDate);
        }

		dialog.dismiss();
	}
}
