/*
 * Saves a product image from the More popup to the device. It closes the popup, copies the image
 * already held in the image loader's disk cache into the save directory under a generated name,
 * asks the media scanner to index the copy, shows the saved path and reports the download to the
 * server.
 */
package com.hh.loseface.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import app.net.ApiClient;
import entity.ProductSummary;
import util.Constants;
import util.FileNameUtil;
import util.FileUtils;
import util.ToastUtils;

import java.io.File;

class DownloadClickListener implements View.OnClickListener {

	final MoreMenuClickListener listener;
	private final PopupWindow popupWindow;
	private final ProductSummary psProductEntity;

	DownloadClickListener(MoreMenuClickListener listener,
			PopupWindow popupWindow, ProductSummary psProductEntity) {
		this.listener = listener;
		this.popupWindow = popupWindow;
		this.psProductEntity = psProductEntity;
	}

	@Override
	public void onClick(View v) {
		popupWindow.dismiss();
		File imageFile = listener.adapter.imageLoader.getDiskCache().get(
				psProductEntity.url);
		// Nothing is saved when the image is not yet in the disk cache; the popup is still closed
		// and no toast is shown.
		if (imageFile.exists()) {

			String fileName = FileNameUtil.getFileName();
			File tagFile = new File(Constants.SAVE_DIR, fileName);

			FileUtils.copyFile(imageFile.getAbsolutePath(),
					tagFile.getAbsolutePath());
			// The scan broadcast makes the new file visible to gallery apps without waiting for a
			// full media rescan.
			listener.adapter.mContext.sendBroadcast(new Intent(
					"android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri
							.parse("file://" + tagFile)));

			ToastUtils.showShort("已经成功保存在/X秀/" + fileName);
			// The local count is raised by one before the request and the list is redrawn at the
			// end, so the row changes without waiting for the server.
			psProductEntity.discussCount = (1 + psProductEntity.discussCount);

			ApiClient.requestDownProduct(listener.adapter.handler,
					psProductEntity.productId);

			listener.adapter.notifyDataSetChanged();
		}

	}
}
