/*
 * Main-thread handler for the app-click reply. On the success code it passes the view and the
 * message to the adapter's refreshItem, which reads the app entity from the message object and
 * starts the download. Every other code is ignored.
 */
package com.hh.loseface.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.net.HandlerCodes;

class AppDownloadHandler extends Handler {
    final AppDownloadClickListener listener;
    private final View view;

    AppDownloadHandler(AppDownloadClickListener appDownloadClickListener, View view) {
        this.listener = appDownloadClickListener;
        this.view = view;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case HandlerCodes.HANDLER_APPCLICK_SUCCESS:
                this.listener.adapter.refreshItem(this.view, msg);
                return;
            default:
                return;
        }
    }
}
