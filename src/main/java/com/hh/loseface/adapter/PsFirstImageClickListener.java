/*
 * Opens PsImagePreviewActivity for the object returned by getFristObj, sending its joinId along
 * with the entry's total product count as "totlePage". PsXplayListAdapter attaches this listener
 * only when getFristObj is non-null, and onClick reads that object again when the click happens.
 */
package com.hh.loseface.adapter;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.activity.PsImagePreviewActivity;
import entity.CollectionEntity;
import util.ActivityNavigator;

/**
 * 第一张图片预览
 * @ClassName: PsFirstImageClickListener
 */
class PsFirstImageClickListener implements View.OnClickListener {
	final PsXplayListAdapter adapter;
	private final CollectionEntity psXplayEntity;

	PsFirstImageClickListener(PsXplayListAdapter adapter, CollectionEntity psXplayEntity) {
		this.adapter = adapter;
		this.psXplayEntity = psXplayEntity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.mContext, PsImagePreviewActivity.class);
		intent.putExtra("totlePage", psXplayEntity.getTotalProduct());
		intent.putExtra("joinId", psXplayEntity.getFristObj().joinId);
		ActivityNavigator.start(adapter.mContext, intent);

	}
}
