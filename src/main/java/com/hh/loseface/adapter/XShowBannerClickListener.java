/*
 * Acts on a banner click by its action type. Type 2 opens the banner's click URL in
 * WebViewActivity with jumpType 2. Type 3 reports an app click for the banner's click id, and
 * DownloadHandler then starts the APK download. Any other type does nothing.
 */
package com.hh.loseface.adapter;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.activity.WebViewActivity;

import entity.XShowListEntity;
import app.net.ApiClient;
import util.ActivityNavigator;

class XShowBannerClickListener implements View.OnClickListener {
    final XShowAdapter adapter;
    private final XShowListEntity xShowListEntity;

    XShowBannerClickListener(XShowAdapter xShowAdapter, XShowListEntity xShowListEntity) {
        adapter = xShowAdapter;
        this.xShowListEntity = xShowListEntity;
    }

    public void onClick(View v) {
        if (xShowListEntity.banObject.getActionType() == 2) {
            Intent ver = new Intent(adapter.mContext, WebViewActivity.class);
            ver.putExtra("urlData", xShowListEntity.banObject.getClickUrl());
            ver.putExtra("jumpType", 2);
            ActivityNavigator.start(adapter.mContext, ver);
        } else if (xShowListEntity.banObject.getActionType() == 3) {
            ApiClient.requestAppClick(new DownloadHandler(this), xShowListEntity.banObject.getClickId());
        }
    }
}
