/*
 * Finishes the deferred click from PsXplayImageClickListener: when the loader reports the entry's
 * image loaded, it writes the bitmap to the disk cache file for that URL and then opens
 * PsProductActivity with openTryPs and the entry's joinId. It reaches the loader and context
 * through the click listener's adapter. Loading start shows a short toast, while failure and
 * cancel do nothing, so the screen is not opened in those cases.
 */
package com.hh.loseface.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.hh.loseface.activity.PsProductActivity;
import entity.CollectionEntity;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import util.ActivityNavigator;
import util.PhotoUtils;
import util.ToastUtils;

import java.io.File;

/**
 * 图片加载回调监听
 */
class PsXplayImageLoadListener implements ImageLoadingListener {
	private final CollectionEntity psXplayEntity;
	final PsXplayImageClickListener imageClickListener;

	PsXplayImageLoadListener(
			PsXplayImageClickListener psXplayImageClickListener,
			CollectionEntity psXplayEntity) {
		this.imageClickListener = psXplayImageClickListener;
		this.psXplayEntity = psXplayEntity;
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
		// Uses the entry URL rather than imageUri; both name the same image, since the click
		// listener loads exactly that URL.
		File diskCache = imageClickListener.adapter.imageLoader
				.getDiskCache().get(psXplayEntity.getUrl());
		String saveDir = diskCache.getAbsolutePath();
		// Writing the file before starting the activity means a later click finds it cached and
		// skips the reload.
		PhotoUtils.saveBitmap2File(loadedImage, saveDir);
		Intent intent = new Intent(imageClickListener.adapter.mContext,
				PsProductActivity.class);
		intent.putExtra("openTryPs", true);
		intent.putExtra("joinId", psXplayEntity.getJoinId());
		ActivityNavigator.start(imageClickListener.adapter.mContext, intent);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {

	}
}
