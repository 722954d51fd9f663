/*
 * Applies product list responses on the painter product screen: results are appended, after
 * clearing on refresh, and the completion handler learns whether more pages remain.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;
import util.ToastUtils;

import java.util.List;

class PainterProductDataHandler extends Handler {
    final PainterProductActivity owner;

    PainterProductDataHandler(PainterProductActivity activity) {
        owner = activity;
    }

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case HandlerCodes.HANDLER_PRODUCT_LIST_SUCCESS:
			List products = (List) msg.obj;
			if (owner.isRefresh) {
				owner.productList.clear();
			}
			if (products != null && products.size() > 0) {
				owner.productList.addAll(products);
				owner.completeHandler.sendEmptyMessage(0);
			} else {
				// An empty load-more page sends 1 to stop further loading, while an empty refresh
				// means the painter has no products, so it shows a toast and keeps loading open.
				if (owner.isLoadMore) {
					owner.completeHandler.sendEmptyMessage(1);
				} else {
					ToastUtils.showShort("大画家还没有作品哦");
					owner.completeHandler.sendEmptyMessage(0);
				}
			}

			owner.adapter.notifyDataSetChanged();
			break;
		case HandlerCodes.HANDLER_PRODUCT_LIST_FAIL:
			owner.completeHandler.sendEmptyMessage(0);
			// A failed load-more moves the page back, so the next attempt retries the same page.
			if (owner.isLoadMore) {
				owner.currentPage--;
			}
			break;
		}
	}
}
