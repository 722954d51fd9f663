/*
 * Keeps ThemeChooseActivity.themeEntity in step with the gallery selection: it becomes the theme
 * at the selected position, or null when themeLists has no item there.
 */
package com.hh.loseface.activity;

import android.view.View;
import android.widget.AdapterView;

class ThemeSpinnerSelectListener implements AdapterView.OnItemSelectedListener {

	ThemeSpinnerSelectListener(ThemeChooseActivity activity) {
		this.activity = activity;

	}

	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		// With 3 themes, position 2 picks the last one and position 3 sets null. themeLists must
		// be non-null when this runs, because size() is called on it.
		if (activity.themeLists.size() > 0
				&& activity.themeLists.size() > position) {
			activity.themeEntity = activity.themeLists.get(position);
		} else {
			activity.themeEntity = null;
		}
		if (activity.themeLists == null) {
		}
	}

	public void onNothingSelected(AdapterView<?> arg0) {
		// Do nothing.
	}

	final ThemeChooseActivity activity;

}
