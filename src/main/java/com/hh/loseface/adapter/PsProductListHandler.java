package com.hh.loseface.adapter;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;

import entity.ProductSummary;
import util.ToastUtils;

/**
 * Replies to the requests sent from the rows of PsProductListAdapter.
 */
class PsProductListHandler extends Handler {
	final PsProductListAdapter adapter;

	PsProductListHandler(PsProductListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case HandlerCodes.HANDLER_CONFIRMP_SUCCESS:
			// The adopted work is marked, so its row shows 已采纳.
			if (adapter.confirmPIndex >= 0 && adapter.confirmPIndex < adapter.psProductList.size()) {
				((ProductSummary) adapter.psProductList.get(adapter.confirmPIndex)).isGet = "1";
			}
			adapter.confirmPIndex = -1;
			adapter.notifyDataSetChanged();
			ToastUtils.showShort("采纳成功");
			break;
		case HandlerCodes.HANDLER_CONFIRMP_FAIL:
			ToastUtils.showShortError("采纳失败", msg);
			break;
		case HandlerCodes.HANDLER_REPORTIMAGE_SUCCESS:
			ToastUtils.showShort("举报成功");
			break;
		}
	}
}
