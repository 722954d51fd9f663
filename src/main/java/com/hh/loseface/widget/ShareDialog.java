package com.hh.loseface.widget;

import android.content.Context;

import java.io.File;

import entity.ImageMessage;

/**
 * Shares a picture of a work together with the work's link.
 */
public class ShareDialog extends BaseShareDialog {

	public ShareDialog(Context context) {
		super(context);
	}

	/**
	 * Shows the sheet. With linkOnly the picture is left out and only the link is sent.
	 */
	public void init(File image, ImageMessage imageMessage, boolean linkOnly) {
		shareImage = linkOnly ? null : image;
		shareText = productLink(imageMessage.productId);
		show();
	}
}
