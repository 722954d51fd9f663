/*
 * Handles the app-click reply for a banner whose action downloads an app. On the success code, the
 * message object is the app entity. It shows a start toast naming the app and hands the URL and
 * the adapter's context to ApkDownloader. An IOException from that call gives a failure toast
 * naming the app instead. Other codes are ignored.
 */
package com.hh.loseface.adapter;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;

import entity.AppEntity;
import util.ApkDownloader;
import util.ToastUtils;

import java.io.IOException;

class DownloadHandler extends Handler {
    final XShowBannerClickListener listener;

    DownloadHandler(XShowBannerClickListener xShowBannerClickListener) {
        listener = xShowBannerClickListener;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case HandlerCodes.HANDLER_APPCLICK_SUCCESS:
                AppEntity appEntity = (AppEntity) msg.obj;
                try {
                    ToastUtils.showShort("开始下载" + appEntity.name);
                    ApkDownloader.getInstance().downApk(appEntity.url, listener.adapter.mContext);
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("下载失败" + appEntity.name);
                    return;
                }
            default:
                return;
        }
    }
}
