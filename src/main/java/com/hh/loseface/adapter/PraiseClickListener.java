/*
 * Handles the like button on a product row once login is ensured. For a product not yet liked, it
 * raises the praise count and sets isZ to "1" in the adapter's list, redraws, then sends the like
 * request. Otherwise a toast says it was already liked.
 */
package com.hh.loseface.adapter;

import android.app.Activity;
import android.view.View;

import app.net.ApiClient;
import entity.ProductSummary;
import util.ToastUtils;
import util.UserInfoUtil;

class PraiseClickListener implements View.OnClickListener {
	final PsProductListAdapter adapter;
	private final ProductSummary psProductEntity;
	private final int position;

	PraiseClickListener(PsProductListAdapter adapter,
			ProductSummary psProductEntity, int position) {
		this.adapter = adapter;
		this.psProductEntity = psProductEntity;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		if (UserInfoUtil.checkAndLogin((Activity) adapter.mContext)) {
			if (!psProductEntity.hasZ()) {
				((ProductSummary) adapter.psProductList.get(position)).praiseCount += 1;
				((ProductSummary) adapter.psProductList.get(position)).isZ = "1";
				// The list is redrawn before the request is sent, so the new count shows at once
				// and is not rolled back if the request fails.
				adapter.notifyDataSetChanged();
				ApiClient.requestPraiseProduct(adapter.handler,
						psProductEntity.productId, 0);
			} else
				ToastUtils.showShort("您已点过赞");
		}
	}
}
