/*
 * Opens ProductDetailActivity for a clicked grid cell, passing the clicked product and the
 * adapter's whole product list as extras, and starts it through ActivityNavigator with the
 * adapter's context.
 */
package com.hh.loseface.adapter;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.activity.ProductDetailActivity;
import entity.ProductDetail;
import util.ActivityNavigator;

import java.io.Serializable;

/**
 * 创意秀详情监听
 */
class ProductItemClickListener implements View.OnClickListener {
	final ProductGridAdapter adapter;
	private final ProductDetail productEntity;

	ProductItemClickListener(ProductGridAdapter productGridAdapter,
							 ProductDetail productEntity) {
		this.adapter = productGridAdapter;
		this.productEntity = productEntity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.mContext, ProductDetailActivity.class);
		intent.putExtra("productEntity", productEntity);
		// The list is cast to Serializable for putExtra, so the runtime list object must implement
		// it or the cast throws ClassCastException.
		intent.putExtra("productList", (Serializable) adapter.productLists);
		ActivityNavigator.start(adapter.mContext, intent);
	}

}
