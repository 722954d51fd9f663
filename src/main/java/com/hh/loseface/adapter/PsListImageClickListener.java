/*
 * Opens PsImagePreviewActivity at the first element of the entry's getAllList, sending that
 * element's joinId and the total product count as "totlePage". PsXplayListAdapter attaches it only
 * when that list has at least one element.
 */
package com.hh.loseface.adapter;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.activity.PsImagePreviewActivity;
import entity.CollectionEntity;
import util.ActivityNavigator;

class PsListImageClickListener implements View.OnClickListener {
	final PsXplayListAdapter adapter;
	private final CollectionEntity psXplayEntity;

	PsListImageClickListener(PsXplayListAdapter adapter, CollectionEntity psXplayEntity) {
		this.adapter = adapter;
		this.psXplayEntity = psXplayEntity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.mContext, PsImagePreviewActivity.class);
		intent.putExtra("totlePage", psXplayEntity.getTotalProduct());
		intent.putExtra("joinId", psXplayEntity.getAllList().get(0).joinId);
		ActivityNavigator.start(adapter.mContext, intent);
	}
}
