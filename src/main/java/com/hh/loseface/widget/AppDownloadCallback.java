/*
 * Handles the two buttons of an AppDownloadDialog. The first button only dismisses the dialog. The
 * second starts an APK download for the stored URL with the dialog's context, then dismisses the
 * dialog once that call returns.
 */
package com.hh.loseface.widget;

import java.io.IOException;

import listener.DialogButtonListener;
import util.ApkDownloader;

class AppDownloadCallback implements DialogButtonListener {
	private final AppDownloadDialog dialog;
    private final String url;

    AppDownloadCallback(AppDownloadDialog appDownloadDialog, String url) {
		this.dialog = appDownloadDialog;
        this.url = url;
    }

	@Override
	public void secondBtnClicked() {
		ApkDownloader instance = ApkDownloader.getInstance();
		try {
			// If downApk throws IOException, the dismiss below is skipped and the dialog stays
			// open.
			instance.downApk(url, dialog.mContext);
			dialog.dismiss();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void firstBtnClicked() {
		dialog.dismiss();
	}
}
