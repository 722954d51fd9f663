/*
 * On an app-list success message, replaces the recommended-app list with the List in msg.obj and
 * refreshes the adapter. Other messages do nothing.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;
import java.util.List;

class RecommendAppHandler extends Handler {
    final RecommendAppActivity activity;

    RecommendAppHandler(RecommendAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case HandlerCodes.HANDLER_APPLIST_SUCCESS:
                // Clearing first keeps repeated responses from piling up duplicate entries.
                activity.appDataList.clear();
                activity.appDataList.addAll((List) msg.obj);
                activity.adapter.notifyDataSetChanged();
                break;
        }
    }
}
