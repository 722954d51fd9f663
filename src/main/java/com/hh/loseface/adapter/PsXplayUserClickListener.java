/*
 * Forwards a tap on an entry's user to the adapter's pageSwitchToUser, passing the user id
 * converted to a String.
 */
package com.hh.loseface.adapter;

import android.view.View;

import entity.CollectionEntity;

/**
 * 查看用户详情
 */
class PsXplayUserClickListener implements View.OnClickListener {
	final PsXplayListAdapter adapter;
	private final CollectionEntity psXplayEntity;

	PsXplayUserClickListener(PsXplayListAdapter psXplayListAdapter,
							 CollectionEntity entity) {
		this.adapter = psXplayListAdapter;
		this.psXplayEntity = entity;
	}

	@Override
	public void onClick(View v) {
		adapter.pageSwitchToUser(psXplayEntity.getUserId() + "");
	}
}
