package com.hh.loseface.activity;

import android.text.Editable;
import android.text.TextWatcher;

class SearchXuanPTextWatcher implements TextWatcher, Runnable {
    
    final SearchXuanPActivity activity;
    
    SearchXuanPTextWatcher(SearchXuanPActivity activity) {
        super();
        this.activity = activity;
    }
    
    /**
     * Requests at once when more than DEFAULTTIMESECTION ms have passed since the previous change.
     * lastTime updates on every change, so a change during fast typing is searched once typing has
     * paused that long.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.seContent = activity.mEtSearch.getText().toString();
        long thisTime = System.currentTimeMillis();
        activity.completeHandler.removeCallbacks(this);
        if (thisTime - activity.lastTime > activity.DEFAULTTIMESECTION) {
            activity.isRefresh = true;
            activity.isLoadMore = false;
            activity.currentPage = 1;
            activity.showLoadDialog = false;
            activity.requsetAllPs();
        } else {
            activity.completeHandler.postDelayed(this, activity.DEFAULTTIMESECTION);
        }
        activity.lastTime = thisTime;
    }

    /** Each change removes this, so when it runs typing has paused and the text shown is searched. */
    @Override
    public void run() {
        activity.lastTime = 0L;
        onTextChanged(activity.mEtSearch.getText(), 0, 0, 0);
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    
    }
    
    @Override
    public void afterTextChanged(Editable s) {
    
    }
}
