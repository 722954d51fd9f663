/*
 * Click listener for the date picker's right-hand button; it closes the dialog without reporting
 * any date to the caller.
 */
package com.hh.loseface.widget;

import android.view.View;

class DatePickerCancelListener implements View.OnClickListener {
	private final DatePickerDialog dialog;

	DatePickerCancelListener(DatePickerDialog datePickerDialog) {
		this.dialog = datePickerDialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
