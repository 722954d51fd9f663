/*
 * Starts a pull-to-refresh of the product detail screen.
 */
package com.hh.loseface.activity;

import com.hh.loseface.lib.refresh.PtrDefaultHandler;
import com.hh.loseface.lib.refresh.PtrFrameLayout;

class ProductRefreshHandler extends PtrDefaultHandler {
    
    ProductRefreshHandler(ProductDetailActivity productActivity) {
        productDetailActivity = productActivity;
    }
    
    final ProductDetailActivity productDetailActivity;
    
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // These flags mark a refresh, so the paged comment reply clears discussList before adding
        // rows. currentPage goes back to 1, so a later load-more asks for page 2.
        productDetailActivity.isRefresh = true;
        productDetailActivity.isLoadMore = false;
        productDetailActivity.currentPage = 1;
        productDetailActivity.init(productDetailActivity.productEntity);
        productDetailActivity.showEditLayout(false, false);
    }
    
}
