/*
 * Opens the painter home screen when a bound view is clicked, passing the userId of the
 * ProductDetail captured at construction under the "discussUserId" extra and launching through
 * ActivityNavigator with the owning ProductAdapter's context.
 */
package com.hh.loseface.adapter;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.activity.PainterHomeActivity;
import entity.ProductDetail;
import util.ActivityNavigator;

class PainterHomeClickListener implements View.OnClickListener {
	private final ProductDetail productEntity;
	final ProductAdapter adapter;

	PainterHomeClickListener(ProductAdapter adapter, ProductDetail productEntity) {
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
