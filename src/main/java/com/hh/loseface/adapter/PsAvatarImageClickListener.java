/*
 * Opens PsImagePreviewActivity with the entry's total product count as "totlePage" and the entry's
 * own joinId. The first-image and list-image listeners differ here: they send the joinId of a
 * nested object instead.
 */
package com.hh.loseface.adapter;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.activity.PsImagePreviewActivity;
import entity.CollectionEntity;
import util.ActivityNavigator;

/**
 * 图片预览
 */
class PsAvatarImageClickListener implements View.OnClickListener {
	final PsXplayListAdapter adapter;
	private final CollectionEntity psXplayEntity;

	PsAvatarImageClickListener(PsXplayListAdapter adapter, CollectionEntity psXplayEntity) {
		this.adapter = adapter;
		this.psXplayEntity = psXplayEntity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.mContext, PsImagePreviewActivity.class);
		intent.putExtra("totlePage", psXplayEntity.getTotalProduct());
		intent.putExtra("joinId", psXplayEntity.getJoinId());
		ActivityNavigator.start(adapter.mContext, intent);

	}
}
