/*
 * Opens a web view screen when a single-line ad is tapped, reading the ad entity held by the
 * handler's view; the ad's type decides which field is passed as the page data.
 */
package com.hh.loseface.content;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.activity.WebViewActivity;
import util.ActivityNavigator;

class AdSinglelineClickListener implements View.OnClickListener {
    final AdSinglelineHandler handler;

    AdSinglelineClickListener(AdSinglelineHandler adSinglelineViewHandler) {
        this.handler = adSinglelineViewHandler;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.handler.adSinglelineView.mContext, WebViewActivity.class);
        // Type 1 passes the depict text as urlData and type 2 passes the url; any other type
        // starts the screen with neither extra set.
        if (this.handler.adSinglelineView.advertEntity.type == 1) {
            intent.putExtra("jumpType", 1);
            intent.putExtra("urlData", this.handler.adSinglelineView.advertEntity.depict);
        } else if (this.handler.adSinglelineView.advertEntity.type == 2) {
            intent.putExtra("jumpType", 2);
            intent.putExtra("urlData", this.handler.adSinglelineView.advertEntity.url);
        }
        ActivityNavigator.start(this.handler.adSinglelineView.mContext, intent);
    }
}
