/*
 * Merges a page of collected products into a CollectionProductView. When isRefresh is set, the old
 * rows are cleared first; the reply is then appended, and completeHandler is told how paging
 * ended. The grid adapter is created on the first success and given the updated list on later
 * ones.
 */
package com.hh.loseface.content;

import app.net.RequestCallback;
import com.hh.loseface.adapter.ProductGridAdapter;
import entity.ProductDetail;
import util.ToastUtils;

import java.util.List;

class ProductListCallback implements RequestCallback<List<ProductDetail>> {

	private final CollectionProductView collectionProductView;

	ProductListCallback(CollectionProductView collectionProductView) {
		this.collectionProductView = collectionProductView;
	}

	@Override
	public void onSuccess(List<ProductDetail> productList) {
		if (collectionProductView.isRefresh) {
			collectionProductView.productLists.clear();
		}
		if (productList != null && productList.size() > 0) {
			collectionProductView.productLists.addAll(productList);
			collectionProductView.completeHandler.sendEmptyMessage(0);
		} else {
			// An empty page during load-more sends code 1, which makes CollectionProductHandler
			// clear hasMore; in every other case code 0 keeps paging on.
			if (collectionProductView.isLoadMore) {
				ToastUtils.showShort("没有更多数据了~");
				collectionProductView.completeHandler.sendEmptyMessage(1);
			} else {
				collectionProductView.completeHandler.sendEmptyMessage(0);
			}
		}
		if (collectionProductView.productAdapter == null) {
			collectionProductView.productAdapter = new ProductGridAdapter(collectionProductView.mContext, collectionProductView.productLists);
			collectionProductView.productListView.setAdapter(collectionProductView.productAdapter);
		} else {
			collectionProductView.productAdapter.notifyDataSetChanged(collectionProductView.productLists);
		}
	}

	@Override
	public void onFailure(String message) {
		collectionProductView.completeHandler.sendEmptyMessage(0);
		// ProductLoadMoreListener has already raised currentProductPage, so a failed load-more
		// lowers it again and the next attempt asks for the same page.
		if (collectionProductView.isLoadMore) {
			collectionProductView.currentProductPage--;
		}

	}
}
