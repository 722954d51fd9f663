/*
 * Opens the painter home screen for the author of one ProductDetail when its portrait is clicked,
 * passing userId as "discussUserId"; the context comes from the ProductListAdapter given at
 * construction.
 */
package com.hh.loseface.adapter;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.activity.PainterHomeActivity;
import entity.ProductDetail;
import util.ActivityNavigator;

class ProductPortraitClickListener implements View.OnClickListener {
	private final ProductDetail productEntity;
	final ProductListAdapter adapter;

	ProductPortraitClickListener(ProductListAdapter adapter, ProductDetail productEntity) {
		this.adapter = adapter;
		this.productEntity = productEntity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.mContext, PainterHomeActivity.class);
		intent.putExtra("discussUserId", productEntity.userId);
		ActivityNavigator.start(adapter.mContext, intent);

	}
}
