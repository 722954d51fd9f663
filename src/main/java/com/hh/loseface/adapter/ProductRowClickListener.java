/*
 * Opens the product detail screen when a ProductListAdapter row is clicked, sending that row's
 * whole ProductDetail under "productEntity" and launching with the adapter's context through
 * ActivityNavigator.
 */
package com.hh.loseface.adapter;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.activity.ProductDetailActivity;
import entity.ProductDetail;
import util.ActivityNavigator;

class ProductRowClickListener implements View.OnClickListener {
	private final ProductDetail productEntity;
	final ProductListAdapter adapter;

	ProductRowClickListener(ProductListAdapter adapter, ProductDetail productEntity) {
		this.adapter = adapter;
		this.productEntity = productEntity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.mContext, ProductDetailActivity.class);
		intent.putExtra("productEntity", productEntity);
		ActivityNavigator.start(adapter.mContext, intent);

	}
}
