/*
 * Reports the color at the tapped grid position to the picker's chooseColorListener, reading it
 * from ColorTable by the same index the adapter used to draw that cell.
 */
package com.hh.loseface.content;

import android.view.View;
import android.widget.AdapterView;

import util.AppConstants;

class ColorPickerItemClickListener implements AdapterView.OnItemClickListener {

	private final ColorPickerView colorPickerView;

	ColorPickerItemClickListener(ColorPickerView colorPickerView) {
		this.colorPickerView = colorPickerView;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View arg1, int site, long arg3) {
		colorPickerView.chooseColorListener.colorChoosed(AppConstants.ColorTable.getColorAt(site));
	}

}
