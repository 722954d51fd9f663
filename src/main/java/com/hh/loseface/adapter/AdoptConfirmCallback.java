/*
 * Runs when the user confirms the adopt dialog opened by ConfirmAdoptClickListener, and sends the
 * confirm request for this product with its joinId and id.
 */
package com.hh.loseface.adapter;

import app.net.ApiClient;
import entity.ProductSummary;
import com.hh.loseface.widget.ConfirmDialog;

class AdoptConfirmCallback implements ConfirmDialog.ConfirmListener {
	final ConfirmAdoptClickListener listener;
	private final int position;
	private final ProductSummary psProductEntity;

	AdoptConfirmCallback(ConfirmAdoptClickListener listener, int position,
			ProductSummary psProductEntity) {
		this.listener = listener;
		this.position = position;
		this.psProductEntity = psProductEntity;
	}

	@Override
	public void checkClick() {
		// The row position is stored on the adapter before the request goes out, so it is already
		// set whenever the adapter's handler gets the reply.
		listener.adapter.confirmPIndex = position;
		ApiClient.requestConfirmP(listener.adapter.handler,
				psProductEntity.joinId, psProductEntity.id);
	}
}
