/*
 * Requests the next page of comments when the comment list reaches its bottom.
 */
package com.hh.loseface.activity;

import com.hh.loseface.lib.loadmore.LoadMoreListener;

import app.net.ApiClient;

class DiscussLoadMoreListener implements LoadMoreListener {
    
    DiscussLoadMoreListener(ProductDetailActivity productActivity) {
        productDetailActivity = productActivity;
    }
    
    final ProductDetailActivity productDetailActivity;
    
    @Override
    public void loadMoreData() {
        // These flags tell the paged reply in ProductDetailHandler to add rows instead of clearing
        // the list. The page number goes up before the request, and a failed reply steps it back.
        productDetailActivity.isRefresh = false;
        productDetailActivity.isLoadMore = true;
        productDetailActivity.currentPage++;
        ApiClient.requestMoreDiscussList(productDetailActivity.handler,
                productDetailActivity.productEntity.productId,
                productDetailActivity.currentPage);
    }
    
}
