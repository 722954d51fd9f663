/*
 * Opens SearchActivity for one label when its name is tapped in a result row, passing the name as
 * the searchKey extra. Each row gets its own instance, bound to that row's label.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.view.View;

import entity.TypedItem;
import util.ActivityNavigator;

class DiscoverLabelSearchClickListener implements View.OnClickListener {
	final DiscoverLabelAdapter adapter;
	private final TypedItem searchEntity;

	DiscoverLabelSearchClickListener(DiscoverLabelAdapter adapter, TypedItem searchEntity) {
		this.adapter = adapter;
		this.searchEntity = searchEntity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.discoverActivity, SearchActivity.class);
		intent.putExtra("searchKey", searchEntity.name);
		ActivityNavigator.start(adapter.discoverActivity, intent);
	}
}
