/*
 * Click handler for an app-store row's download button. It reports the click for the app id
 * through ApiClient, and the reply goes to an AppDownloadHandler holding this listener and the
 * clicked view.
 */
package com.hh.loseface.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import entity.AppEntity;
import app.net.ApiClient;

class AppDownloadClickListener implements View.OnClickListener {
    final AppStoreAdapter adapter;
    private final AppEntity appEntity;

    AppDownloadClickListener(AppStoreAdapter appStoreAdapter, AppEntity appEntity) {
        this.adapter = appStoreAdapter;
        this.appEntity = appEntity;
    }

    @SuppressLint({"HandlerLeak"})
    public void onClick(View view) {
        ApiClient.requestAppClick(new AppDownloadHandler(this, view), this.appEntity.id);
    }
}
