/*
 * Handles the share entry of the More popup. When the product image is in the image loader's disk
 * cache, it sets the global AppConfig message and a new ImageMessage to type "5" and the product
 * id, raises the row's share count, sends the share request and opens ShareDialog with the cached
 * file. Without a cached image, the click only closes the popup.
 */
package com.hh.loseface.adapter;

import android.view.View;
import android.widget.PopupWindow;

import com.hh.loseface.AppConfig;
import app.net.ApiClient;
import entity.ImageMessage;
import entity.ProductSummary;
import com.hh.loseface.widget.ShareDialog;

import java.io.File;

class ShareClickListener implements View.OnClickListener {

	final MoreMenuClickListener listener;
	private final PopupWindow popupWindow;
	private final ProductSummary psProductEntity;
	private final int position;

	ShareClickListener(MoreMenuClickListener listener, PopupWindow popupWindow,
			ProductSummary psProductEntity, int position) {
		this.listener = listener;
		this.popupWindow = popupWindow;
		this.psProductEntity = psProductEntity;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		popupWindow.dismiss();
		File imageFile = listener.adapter.imageLoader.getDiskCache().get(
				psProductEntity.url);

		if (imageFile.exists()) {
			// Global state is set with the same type and product id as the local message built
			// below.
			AppConfig.imageMsgEntity.type = String
					.valueOf(5);
			AppConfig.imageMsgEntity.productId = String
					.valueOf(psProductEntity.productId);

			ImageMessage imageMsgEntity = new ImageMessage();
			imageMsgEntity.type = String.valueOf(5);
			imageMsgEntity.productId = psProductEntity.productId;

			((ProductSummary) listener.adapter.psProductList.get(position)).shareCount++;
			listener.adapter.notifyDataSetChanged();
			ApiClient.requestShare(imageMsgEntity);
			new ShareDialog(listener.adapter.mContext).init(imageFile,
					imageMsgEntity, false);
		}
	}
}
