/*
 * Bridges the download request's lifecycle to ApkDownloader's progress notification. onStart
 * builds the notification manager, the custom RemoteViews and the Notification and stores them in
 * the downloader's fields. onLoading passes each progress tick to showNotify, and onSuccess hands
 * off to finishNotify. Those two rely on the fields set in onStart, so onStart has to run first.
 * onFailure does nothing.
 */
package util;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.lidroid.xutils.exception.HttpException;
import com.rongc.shzp.R;

import java.io.File;

class ApkDownloadCallback extends callback.RequestCallback<File> {

    private final Context context;
    final ApkDownloader apkDownloader;

    ApkDownloadCallback(ApkDownloader apkDownloader, Context context) {
        this.apkDownloader = apkDownloader;
        this.context = context;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
        apkDownloader.showNotify(current, total);

    }

    @Override
    public void onStart() {
        apkDownloader.notifyMgr = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        apkDownloader.views = new RemoteViews(context.getPackageName(),
                R.layout.notify_download_showitem);
        apkDownloader.notifi = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.icon_loseface).setTicker("新消息").setWhen(System.currentTimeMillis())
                .setContent(apkDownloader.views).getNotification();
        // FLAG_AUTO_CANCEL makes the notification disappear when the user taps it.
        apkDownloader.notifi.flags = Notification.FLAG_AUTO_CANCEL;
    }

    @Override
    public void onSuccess(http.ResponseInfo<File> responseInfo) {
        apkDownloader.finishNotify();

    }
}
