/*
 * Completes a share once the entry's image has loaded: saves the bitmap under the disk cache path
 * for the entry URL, records share type and product id in the shared AppConfig.imageMsgEntity and
 * in a new ImageMessage, sends the share request, opens a ShareDialog on the saved file and bumps
 * the visible share count. The image loader and context come through shareListener.adapter.
 * Loading start shows a toast; failure and cancel leave everything unchanged.
 */
package com.hh.loseface.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.hh.loseface.AppConfig;
import com.hh.loseface.widget.ShareDialog;
import com.rongc.shzp.R;
import entity.CollectionEntity;
import entity.ImageMessage;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import app.net.ApiClient;
import util.PhotoUtils;
import util.ToastUtils;

import java.io.File;

/**
 * 分享listener
 */
class ShareImageLoadListener implements ImageLoadingListener {
	private final CollectionEntity psXplayEntity;
	/**
	 * The list row the tap came from; its tv_share text is updated directly here rather than
	 * through the adapter.
	 */
	private final View itemView;
	final PsShareClickListener shareListener;

	ShareImageLoadListener(PsShareClickListener shareListener,
						   CollectionEntity psXplayEntity, View view) {
		this.shareListener = shareListener;
		this.psXplayEntity = psXplayEntity;
		this.itemView = view;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		ToastUtils.showShort("准备加载");
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		File diskCache = shareListener.adapter.imageLoader
				.getDiskCache().get(psXplayEntity.getUrl());
		String saveDir = diskCache.getAbsolutePath();
		// The returned path is the file handed to ShareDialog below.
		String filePath = PhotoUtils.saveBitmap2File(loadedImage, saveDir);

		// Both the global message and the request use type "5"; the global copy stores productId
		// as a String while ImageMessage takes it directly.
		AppConfig.imageMsgEntity.type = String.valueOf(5);
		AppConfig.imageMsgEntity.productId = String.valueOf(psXplayEntity.getProductId());
		ImageMessage imageMessage = new ImageMessage();
		imageMessage.type = String.valueOf(5);
		imageMessage.productId = psXplayEntity.getProductId();
		ApiClient.requestShare(imageMessage);

		ShareDialog shareDialog = new ShareDialog(shareListener.adapter.mContext);
		shareDialog.init(new File(filePath), imageMessage, false);

		// Written straight into this row's TextView, so the count updates without redrawing the
		// list.
		psXplayEntity.totalShare++;
		TextView tv = (TextView) itemView.findViewById(R.id.tv_share);
		tv.setText(String.valueOf(psXplayEntity.totalShare));
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {

	}
}
