/*
 * Passes the clicked filter position straight to the filter view's filterChangerListener; the
 * click changes no state here.
 */
package com.hh.loseface.content;

import android.view.View;
import android.widget.AdapterView;

class FilterItemClickListener implements AdapterView.OnItemClickListener {
    final ImageFilterView filterView;

    FilterItemClickListener(ImageFilterView filterView) {
        this.filterView = filterView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        filterView.filterChangerListener.onItemClick(position);
    }
}
