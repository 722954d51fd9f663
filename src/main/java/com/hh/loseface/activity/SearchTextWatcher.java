/*
 * Reacts to every edit of the search field: non-empty text shows the clear icon and runs a new
 * search, while empty text hides the icon.
 */
package com.hh.loseface.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import util.StringUtils;

class SearchTextWatcher implements TextWatcher {
    
    final SearchActivity activity;
    
    SearchTextWatcher(SearchActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    
    }
    
    @Override
    public void afterTextChanged(Editable s) {
        // The text is read from edit_search itself rather than from s. An empty field hides the
        // icon with INVISIBLE, which keeps its layout space, and does not search.
        if (!StringUtils.isEmpty(activity.edit_search.getText().toString())) {
            activity.iv_clear_search.setVisibility(View.VISIBLE);
            activity.search();
        } else {
            activity.iv_clear_search.setVisibility(View.INVISIBLE);
        }
    }
}
