package com.hh.loseface.activity;

import android.text.Editable;
import android.text.TextWatcher;

class SearchXuanPTextWatcher implements TextWatcher {
    
    final SearchXuanPActivity activity;
    
    SearchXuanPTextWatcher(SearchXuanPActivity activity) {
        super();
        this.activity = activity;
    }
    
    /**
     * Requests only when more than DEFAULTTIMESECTION ms have passed since the previous change.
     * lastTime updates on every change, so during fast typing only the first keystroke after a
     * pause requests.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.seContent = activity.mEtSearch.getText().toString();
        long thisTime = System.currentTimeMillis();
        if (thisTime - activity.lastTime > activity.DEFAULTTIMESECTION) {
            activity.isRefresh = true;
            activity.isLoadMore = false;
            activity.currentPage = 1;
            activity.showLoadDialog = false;
            activity.requsetAllPs();
        }
        activity.lastTime = thisTime;
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    
    }
    
    @Override
    public void afterTextChanged(Editable s) {
    
    }
}
