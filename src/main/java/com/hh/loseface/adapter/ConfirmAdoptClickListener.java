/*
 * Handles the adopt button on a product row by opening a confirmation dialog rather than acting at
 * once; only the dialog's confirm callback, AdoptConfirmCallback, sends the request, carrying the
 * same position and product.
 */
package com.hh.loseface.adapter;

import android.view.View;

import entity.ProductSummary;
import com.hh.loseface.widget.ConfirmDialog;

class ConfirmAdoptClickListener implements View.OnClickListener {
	final PsProductListAdapter adapter;
	private final ProductSummary psProductEntity;
	private final int position;

	ConfirmAdoptClickListener(PsProductListAdapter adapter, int position,
			ProductSummary psProductEntity) {
		this.adapter = adapter;
		this.position = position;
		this.psProductEntity = psProductEntity;
	}

	@Override
	public void onClick(View view) {
		// The dialog is built on the adapter's context, so it opens over the screen that hosts the
		// list.
		ConfirmDialog dialog = new ConfirmDialog(adapter.mContext);
		dialog.setMessage("亲，确定采纳?");
		dialog.show();
		dialog.setOnCheckClickListener(new AdoptConfirmCallback(this, position,
				psProductEntity));
	}
}
