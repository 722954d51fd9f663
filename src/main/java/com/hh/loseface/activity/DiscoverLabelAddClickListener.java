/*
 * Follows one label from a search result row when its add icon is tapped.
 */
package com.hh.loseface.activity;

import android.view.View;

import java.util.Arrays;

import app.net.ApiClient;
import entity.TypedItem;
import util.ToastUtils;

class DiscoverLabelAddClickListener implements View.OnClickListener {
	final DiscoverLabelAdapter adapter;
	private final TypedItem searchEntity;

	DiscoverLabelAddClickListener(DiscoverLabelAdapter adapter, TypedItem searchEntity) {
		this.adapter = adapter;
		this.searchEntity = searchEntity;
	}

	/**
	 * A label already among userBean's followed labels only gets a toast. Otherwise a follow
	 * request is sent, and its reply goes to the activity's handler. With no userBean loaded, the
	 * request is always sent.
	 */
	@Override
	public void onClick(View v) {
		// 添加对标签的关注
		if (adapter.discoverActivity.userBean != null && Arrays.asList(adapter.discoverActivity.userBean.getAttentionLabels()).contains(searchEntity.name)) {
			ToastUtils.showShort("你已关注过该标签");
		} else {
			ApiClient.requestAddLaber(adapter.discoverActivity.handler, searchEntity.name);
		}
	}
}
