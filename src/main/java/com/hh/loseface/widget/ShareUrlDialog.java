package com.hh.loseface.widget;

import android.content.Context;

/**
 * Shares a web page. It shows as soon as it is built; init sets the address to send.
 */
public class ShareUrlDialog extends BaseShareDialog {

	public ShareUrlDialog(Context context) {
		super(context);
		show();
	}

	public void init(String url) {
		shareText = url;
	}
}
