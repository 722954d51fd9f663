/*
 * On a filter pick, this records the position, starts a fresh FilterTask with it and marks that
 * item as current.
 */
package com.hh.loseface.content;

import android.view.View;
import android.widget.AdapterView;

import com.hh.loseface.activity.EditPsActivity;

class FiltersItemClickListener implements AdapterView.OnItemClickListener {
    final ImageFiltersView filtersView;

    FiltersItemClickListener(ImageFiltersView filtersView) {
        this.filtersView = filtersView;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
        filtersView.currentFilterPos = position;
        // A new FilterTask is built on each click and bound to the view as its outer instance. Its
        // context is cast to EditPsActivity, so the cast fails if the view was created with
        // another context.
        filtersView.sFilterTask = filtersView.new FilterTask((EditPsActivity) filtersView.mContext);
        filtersView.sFilterTask.execute(position);
        filtersView.setCurrentPos(filtersView.currentFilterPos);
    }
}
