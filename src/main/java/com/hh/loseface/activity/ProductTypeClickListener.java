package com.hh.loseface.activity;

import android.view.View;

import app.net.ApiClient;
import entity.CategoryNode;
import base.ItemClickListener;

import java.util.List;

/**
 * Picking a category shows its content types: from the cache when they were loaded before,
 * otherwise they are requested and ProductRequireHandler fills the grid.
 */
class ProductTypeClickListener implements ItemClickListener {
	final ProductRequireActivity activity;

	ProductTypeClickListener(ProductRequireActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(View v, int position) {
		int typeId = activity.typeList.get(position).id;
		List<CategoryNode> cached = activity.contentTypeMap.get(typeId);
		if (cached != null) {
			activity.showContentTypes(cached);
		} else {
			ApiClient.requestProductType(activity.handler, String.valueOf(typeId));
		}
	}
}
