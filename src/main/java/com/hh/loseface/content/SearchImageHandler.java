/*
 * Merges product search results into SearchImageList.productList, clearing the list first on a
 * refresh and appending on a load-more. It then signals completeHandler, updates the adapter and
 * sets hasInited.
 */
package com.hh.loseface.content;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;

import util.ToastUtils;

import java.util.List;

class SearchImageHandler extends Handler {
	/**outer class*/
	final SearchImageList searchImageList;

	SearchImageHandler(SearchImageList searchImageList) {
		this.searchImageList = searchImageList;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {

		case HandlerCodes.HANDLER_PRODUCT_LIST_SUCCESS: // 请求成功
			List typeModuleList = (List) msg.obj;
			// A refresh clears the list even when the new page is empty, so an empty refresh
			// leaves no rows.
			if (searchImageList.isRefresh)
				searchImageList.productList.clear();

			if (typeModuleList != null && typeModuleList.size() > 0) {
				searchImageList.productList.addAll(typeModuleList);
				searchImageList.completeHandler.sendEmptyMessage(0);
			} else {
				if (searchImageList.isLoadMore) {
					ToastUtils.showShort("没有更多数据了~");
					// Code 1 is sent only when a load-more comes back empty, which stops paging.
					// An empty first page sends 0 instead.
					searchImageList.completeHandler.sendEmptyMessage(1);
				} else {
					ToastUtils.showShort("还没有作品哦");
					searchImageList.completeHandler.sendEmptyMessage(0);
				}
			}

			searchImageList.productAdapter.notifyDataSetChanged();

			searchImageList.hasInited = true;
			break;
		case HandlerCodes.HANDLER_PRODUCT_LIST_FAIL: // 请求失败
			searchImageList.completeHandler.sendEmptyMessage(0);
			if (searchImageList.isLoadMore)
				searchImageList.currentPage--;
			break;

		default:
			break;
		}
	}
}
