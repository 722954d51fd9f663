/*
 * Singleton that downloads an apk through HttpClient with an ApkDownloadCallback, which calls
 * showNotify for progress and finishNotify at the end. downApk must run first, since it sets the
 * apkFile and context that finishNotify uses. notifyMgr, views and notifi are not assigned in this
 * class; while notifyMgr is null, showNotify does nothing and finishNotify skips the cancel.
 */
package util;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.rongc.shzp.R;

import http.HttpClient;

import java.io.File;
import java.io.IOException;

/**
 * 下载安装包: downloads an apk into Constants.DIR_DOWNLOAD with its progress in a notification,
 * then opens the installer.
 */
public class ApkDownloader {

	private static final int NOTIFY_ID = 0x1001;
	private static ApkDownloader instance;

	NotificationManager notifyMgr;
	RemoteViews views;
	Notification notifi;
	private Context context;
	private File apkFile;

	private ApkDownloader() {
	}

	public static synchronized ApkDownloader getInstance() {
		if (instance == null) {
			instance = new ApkDownloader();
		}
		return instance;
	}

	/**
	 * Throws IOException when the download folder cannot be made.
	 */
	public void downApk(String url, Context context) throws IOException {
		File dir = new File(Constants.DIR_DOWNLOAD);
		if (!dir.isDirectory() && !dir.mkdirs()) {
			throw new IOException("cannot create " + dir);
		}
		// The file name is the url's last path segment, with .apk added if it is missing, e.g.
		// .../app-2 becomes app-2.apk.
		String name = url.substring(url.lastIndexOf('/') + 1);
		apkFile = new File(dir, name.endsWith(".apk") ? name : name + ".apk");
		// Keeps the application context so the installer can still start after the caller's screen
		// is gone.
		this.context = context.getApplicationContext();
		new HttpClient().download(url, apkFile.getAbsolutePath(),
				new ApkDownloadCallback(this, this.context));
	}

	void showNotify(long current, long total) {
		if (notifyMgr == null || total <= 0) {
			return;
		}
		// Multiplies before dividing, in long, so no precision is lost, e.g. 512 of 2048 bytes
		// gives 25.
		int percent = (int) (current * 100 / total);
		views.setProgressBar(R.id.notify_progress, 100, percent, false);
		views.setTextViewText(R.id.notify_percent, "正在下载 " + percent + "%");
		notifyMgr.notify(NOTIFY_ID, notifi);
	}

	/**
	 * Clears the progress notification and opens the installer on the downloaded file.
	 */
	void finishNotify() {
		if (notifyMgr != null) {
			notifyMgr.cancel(NOTIFY_ID);
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
		// Needed because the stored application context is not an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
