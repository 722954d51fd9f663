/*
 * Keeps the circle list screen's search controls in step with the search box text.
 */
package com.hh.loseface.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import util.StringUtils;

class CircleListTextWatcher implements TextWatcher{
    private final CircleListActivity circleListActivity;

    CircleListTextWatcher(CircleListActivity circleListActivity) {
        this.circleListActivity = circleListActivity;
    }
    @Override
    public void afterTextChanged(Editable s) {
        // Reads the box itself rather than s. Any non-empty text shows the clear icon and runs a
        // search on every edit, and empty text hides the icon.
        if(!StringUtils.isEmpty(circleListActivity.edit_search.getText().toString())){
            circleListActivity.iv_clear_search.setVisibility(View.VISIBLE);
            circleListActivity.search();
        }else{
            circleListActivity.iv_clear_search.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // When the text becomes empty, the plain list is shown again, the results view is hidden
        // and the keyboard closes. This branch makes the clear icon visible, but afterTextChanged
        // runs after it and hides the icon again.
        if(s.length() == 0){
            circleListActivity.iv_clear_search.setVisibility(View.VISIBLE);
            circleListActivity.circleListView.setVisibility(View.VISIBLE);
            circleListActivity.circleSearchView.setVisibility(View.GONE);
            circleListActivity.closeKeyboard(circleListActivity.edit_search);
        }
    }
}
