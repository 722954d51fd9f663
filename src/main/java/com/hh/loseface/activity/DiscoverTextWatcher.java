/*
 * Keeps the discover screen's search controls in step with the search box text.
 */
package com.hh.loseface.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import util.StringUtils;

class DiscoverTextWatcher implements TextWatcher{
    private final DiscoverActivity discoverActivity;

    DiscoverTextWatcher(DiscoverActivity discoverActivity) {
        this.discoverActivity = discoverActivity;
    }
    @Override
    public void afterTextChanged(Editable s) {
        // Any non-empty text shows the clear icon and searches again on every edit, and empty text
        // hides the icon.
        if(!StringUtils.isEmpty(discoverActivity.edit_search.getText().toString())){
            discoverActivity.iv_clear_search.setVisibility(View.VISIBLE);
            discoverActivity.search();
        }else{
            discoverActivity.iv_clear_search.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Tests count, the number of characters just inserted, so this runs on any deletion and
        // not only when the box empties. For example, deleting one letter of "abc" also shows the
        // pager and hides the results list.
        if(count==0){
            discoverActivity.iv_clear_search.setVisibility(View.VISIBLE);
            discoverActivity.message_view_pager.setVisibility(View.VISIBLE);
            discoverActivity.label_listview.setVisibility(View.GONE);
        }
    }
}
