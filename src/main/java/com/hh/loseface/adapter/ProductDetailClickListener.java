/*
 * Opens the product detail screen when a bound view is clicked, putting the whole ProductDetail
 * captured at construction under the "productEntity" extra and launching through ActivityNavigator
 * with the owning ProductAdapter's context.
 */
package com.hh.loseface.adapter;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.activity.ProductDetailActivity;
import entity.ProductDetail;
import util.ActivityNavigator;

class ProductDetailClickListener implements View.OnClickListener {
	private final ProductDetail productEntity;
	final ProductAdapter adapter;

	ProductDetailClickListener(ProductAdapter adapter, ProductDetail productEntity) {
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
