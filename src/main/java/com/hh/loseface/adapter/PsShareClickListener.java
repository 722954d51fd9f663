/*
 * Shares an entry's image. If the disk cache already holds the file for the entry's URL, it fills
 * the share message, reports the share through ApiClient, opens a ShareDialog on that file and
 * raises the displayed share count. Otherwise it asks ImageLoader to load the URL and passes
 * control to ShareImageLoadListener together with the clicked view.
 */
package com.hh.loseface.adapter;

import android.view.View;
import android.widget.TextView;

import com.hh.loseface.AppConfig;
import entity.CollectionEntity;
import entity.ImageMessage;
import com.hh.loseface.widget.ShareDialog;
import app.net.ApiClient;
import com.rongc.shzp.R;

import java.io.File;

class PsShareClickListener implements View.OnClickListener {
	private final CollectionEntity psXplayEntity;
	final PsXplayListAdapter adapter;

	PsShareClickListener(PsXplayListAdapter adapter, CollectionEntity psXplayEntity) {
		this.adapter = adapter;
		this.psXplayEntity = psXplayEntity;
	}

	@Override
	public void onClick(View v) {
		File file = adapter.imageLoader.getDiskCache().get(psXplayEntity.getUrl());
		if (!file.exists()) {
			adapter.imageLoader.loadImage(psXplayEntity.getUrl(), new ShareImageLoadListener(this,psXplayEntity,v));
		} else {
			// The app-wide AppConfig.imageMsgEntity is updated alongside the local ImageMessage,
			// and the local message goes to both ApiClient and the dialog.
			AppConfig.imageMsgEntity.type = String.valueOf(5);
			AppConfig.imageMsgEntity.productId = String.valueOf(psXplayEntity.getProductId());
			ImageMessage imageMessage = new ImageMessage();
			imageMessage.type = String.valueOf(5);
			imageMessage.productId = psXplayEntity.getProductId();
			ApiClient.requestShare(imageMessage);
			ShareDialog shareDialog = new ShareDialog(adapter.mContext);
			shareDialog.init(file, imageMessage, false);
			// Raising the entity's own count keeps the number after a rebind, since getView reads
			// totalShare. findViewById searches the clicked share layout and its children for
			// tv_share.
			psXplayEntity.totalShare++;
			TextView tv = (TextView) v.findViewById(R.id.tv_share);
			tv.setText(String.valueOf(psXplayEntity.totalShare));
		}
	
	}
}
