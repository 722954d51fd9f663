/*
 * Opens UserHomeActivity for the author of a product row, passing the product's psUserId as the
 * "discussUserId" extra and starting it through ActivityNavigator with the adapter's context.
 */
package com.hh.loseface.adapter;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.activity.UserHomeActivity;
import entity.ProductSummary;
import util.ActivityNavigator;

class UserHomeClickListener implements View.OnClickListener {
	final PsProductListAdapter adapter;
	private final ProductSummary psProductEntity;

	UserHomeClickListener(PsProductListAdapter adapter,
			ProductSummary psProductEntity) {
		this.adapter = adapter;
		this.psProductEntity = psProductEntity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(adapter.mContext, UserHomeActivity.class);
		intent.putExtra("discussUserId", psProductEntity.psUserId);
		ActivityNavigator.start(adapter.mContext, intent);
	}
}
