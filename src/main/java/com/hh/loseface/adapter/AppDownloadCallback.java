/*
 * Receives the xUtils download events for one app-store entry and keeps AppStoreAdapter in step
 * with them. Progress goes to the row holder the adapter has registered for the app id. Success
 * and failure both clear the app's downloading state and refresh the list. Success then also opens
 * the saved file with the package installer.
 */
package com.hh.loseface.adapter;

import android.content.Intent;
import android.net.Uri;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import entity.AppEntity;
import http.ResponseInfo;

import java.io.File;

class AppDownloadCallback extends RequestCallback<File> {
    final AppStoreAdapter adapter;
    private final AppEntity appEntity;
    private final String target;

    AppDownloadCallback(AppStoreAdapter appStoreAdapter, AppEntity appEntity, String target) {
        this.adapter = appStoreAdapter;
        this.appEntity = appEntity;
        this.target = target;
    }

    public void onLoading(long total, long current, boolean isUploading) {
        super.onLoading(total, current, isUploading);
        // Percent complete, worked in long before the cast: 512 of 2048 bytes gives 51200 / 2048 =
        // 25.
        int progress = (int) ((100 * current) / total);
        AppStoreViewHolder viewHolder = this.adapter.holderMap.get(this.appEntity.id);
        // getView stores null for rows not shown as downloading, or for a row scrolled to another
        // app, so those updates are dropped.
        if (viewHolder != null) {
            viewHolder.download_progressBar.setProgress(progress);
        }
    }

    public void onSuccess(ResponseInfo<File> arg0) {
        this.adapter.holderMap.remove(this.appEntity.id);
        this.adapter.removeFromList(this.appEntity.id);
        this.adapter.notifyDataSetChanged();
        // Hand the downloaded APK to the system installer
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse("file://" + this.target), "application/vnd.android.package-archive");
        this.adapter.activity.startActivity(intent);
    }

    /**
     * Failure resets the row to its download button, the same as success does, but opens nothing.
     */
    public void onFailure(HttpException arg0, String arg1) {
        this.adapter.holderMap.remove(this.appEntity.id);
        this.adapter.removeFromList(this.appEntity.id);
        this.adapter.notifyDataSetChanged();
    }
}
