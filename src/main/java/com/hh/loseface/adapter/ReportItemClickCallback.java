/*
 * Reports a product with the reason picked in the list dialog, then removes the product from the
 * adapter's list and redraws it, without waiting for the server reply.
 */
package com.hh.loseface.adapter;

import app.net.ApiClient;
import entity.ProductSummary;
import com.hh.loseface.widget.ListDialog;

import java.util.List;

class ReportItemClickCallback implements ListDialog.OnPopItemClickListener {

	final ReportClickListener clickListener;
	private final ProductSummary psProductEntity;
	private final List itemStr;

	ReportItemClickCallback(ReportClickListener clickListener,
			ProductSummary psProductEntity, List itemStr) {
		this.clickListener = clickListener;
		this.psProductEntity = psProductEntity;
		this.itemStr = itemStr;
	}

	@Override
	public void onPopItemClick(int postion) {
		// The index selects from the same list the dialog showed; for example, 1 gives the second
		// reason.
		ApiClient.requestReportProduct(clickListener.listener.adapter.handler,
				psProductEntity.productId, ((String) itemStr.get(postion))
						.toString());
		clickListener.listener.adapter.psProductList.remove(psProductEntity);
		clickListener.listener.adapter.notifyDataSetChanged();
	}
}
