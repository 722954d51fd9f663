/*
 * Handles a praise tap on one entry: the first time, it raises the local praise total, marks the
 * entry praised, sends the request and redraws the list; once praised, it only shows a toast.
 */
package com.hh.loseface.adapter;

import android.view.View;

import entity.CollectionEntity;
import app.net.ApiClient;
import util.ToastUtils;

/**
 * 创意秀点赞监听
 */
class PsXplayPraiseClickListener implements View.OnClickListener {
	final PsXplayListAdapter adapter;
	private final CollectionEntity psXplayEntity;

	PsXplayPraiseClickListener(PsXplayListAdapter psXplayListAdapter,
							   CollectionEntity entity) {
		adapter = psXplayListAdapter;
		psXplayEntity = entity;
	}

	@Override
	public void onClick(View v) {
		if (!psXplayEntity.hasZ()) {
			// Count and flag change locally before the request, with no callback, so the list
			// shows the new value without waiting for a response.
			psXplayEntity.totalPraise++;
			psXplayEntity.setIsZ(1);
			ApiClient.requestPraiseProduct(null, psXplayEntity.getProductId(), 0);
			adapter.notifyDataSetChanged();
		} else {
			ToastUtils.showShort("您已点过赞");
		}
	}

}
