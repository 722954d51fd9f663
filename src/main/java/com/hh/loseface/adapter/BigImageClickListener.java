/*
 * Opens the enlarged image for one product row by passing that product's url to the owning
 * PsProductListAdapter's showBigImage.
 */
package com.hh.loseface.adapter;

import android.view.View;

import entity.ProductSummary;

class BigImageClickListener implements View.OnClickListener {

	final PsProductListAdapter adapter;
	private final ProductSummary psProductEntity;

	BigImageClickListener(PsProductListAdapter adapter,
			ProductSummary psProductEntity) {
		this.adapter = adapter;
		this.psProductEntity = psProductEntity;
	}

	@Override
	public void onClick(View v) {
		adapter.showBigImage(psProductEntity.url);
	}
}
