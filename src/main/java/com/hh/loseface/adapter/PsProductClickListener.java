/*
 * Opens PsProductActivity for one collection entry, passing its joinId. PsXplayListAdapter shares
 * one instance between the row and its discuss-count text, so both open the same entry.
 */
package com.hh.loseface.adapter;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.activity.PsProductActivity;
import entity.CollectionEntity;
import util.ActivityNavigator;

class PsProductClickListener implements View.OnClickListener {
	private final CollectionEntity psXplayEntity;
	final PsXplayListAdapter adapter;

	PsProductClickListener(PsXplayListAdapter adapter, CollectionEntity psXplayEntity) {
		this.adapter = adapter;
		this.psXplayEntity = psXplayEntity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.mContext, PsProductActivity.class);
		intent.putExtra("joinId", psXplayEntity.getJoinId());
		ActivityNavigator.start(adapter.mContext, intent);
	}
}
