/*
 * Non-cancelable confirm dialog that asks whether to download an app. Its buttons are handled by
 * an AppDownloadCallback bound to the given URL.
 */
package com.hh.loseface.widget;

import android.content.Context;
import android.view.View;

import com.hh.loseface.base.BaseConfirmDialog;

public class AppDownloadDialog extends BaseConfirmDialog implements
		View.OnClickListener {

	public AppDownloadDialog(Context context, String url) {
		super(context);
		// With cancel disabled, the back key does not close the dialog; the callback's buttons do.
		setCancelable(false);
		init("应用下载", "确认下载该应用吗", "取消", "下载");
		setOnCheckedListener(new AppDownloadCallback(this, url));
	}

}
