/*
 * On an image click, opens PsProductActivity with openTryPs set and the entry's joinId, but only
 * when the image at the entry URL already exists in the image loader's disk cache. Otherwise it
 * starts a load and leaves opening the screen to PsXplayImageLoadListener.
 */
package com.hh.loseface.adapter;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.activity.PsProductActivity;
import entity.CollectionEntity;
import util.ActivityNavigator;

/**
 * 点击图片
 */
class PsXplayImageClickListener implements View.OnClickListener {
	final PsXplayListAdapter adapter;
	private final CollectionEntity psXplayEntity;

	PsXplayImageClickListener(PsXplayListAdapter psXplayListAdapter,
							  CollectionEntity entity) {
		this.adapter = psXplayListAdapter;
		this.psXplayEntity = entity;
	}

	@Override
	public void onClick(View v) {

		// getDiskCache().get gives the cache File for the URL; exists() tells whether it has been
		// written yet.
		if (!adapter.imageLoader.getDiskCache()
				.get(psXplayEntity.getUrl()).exists()) {
			adapter.imageLoader.loadImage(psXplayEntity.getUrl(),
					new PsXplayImageLoadListener(this, psXplayEntity));
			// Returning here keeps the screen from opening twice; the load listener starts it once
			// the download completes.
			return;
		}

		Intent intent = new Intent(adapter.mContext,
				PsProductActivity.class);
		intent.putExtra("openTryPs", true);
		intent.putExtra("joinId", psXplayEntity.getJoinId());
		ActivityNavigator.start(adapter.mContext, intent);

	}
}
