/*
 * Opens a reply to a product from its row once login is ensured, calling the adapter's
 * discussListener with true, the product id in both of the first two string arguments, and null
 * for the user name.
 */
package com.hh.loseface.adapter;

import android.app.Activity;
import android.view.View;

import entity.ProductSummary;
import util.UserInfoUtil;

class ReplyClickListener implements View.OnClickListener {
	final PsProductListAdapter adapter;
	private final ProductSummary psProductEntity;

	ReplyClickListener(PsProductListAdapter adapter,
			ProductSummary psProductEntity) {
		this.adapter = adapter;
		this.psProductEntity = psProductEntity;
	}

	@Override
	public void onClick(View view) {
		if (UserInfoUtil.checkAndLogin((Activity) adapter.mContext))
			adapter.discussListener.reply(true, psProductEntity.productId,
					psProductEntity.productId, null);
	}
}
