/*
 * Switches the product detail screen to another product when the pager selects a new page.
 */
package com.hh.loseface.activity;

import android.support.v4.view.ViewPager;

import entity.ProductDetail;

class ProductPageChangeListener implements ViewPager.OnPageChangeListener {
    
    ProductPageChangeListener(ProductDetailActivity productActivity) {
        productDetailActivity = productActivity;
    }
    
    final ProductDetailActivity productDetailActivity;
    
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    
    }
    
    @Override
    public void onPageSelected(int arg0) {
        // Each page change resets per-product state. Comments target the product again, the avatar
        // may load again, and the entity is taken from productList at the new index. The edit bar
        // then closes, details are rebuilt, init runs for the entity, and the visibility state is
        // switched to match.
        productDetailActivity.discussProduct = true;
        productDetailActivity.imagehasLoad = false;
        productDetailActivity.productEntity = (ProductDetail) productDetailActivity.productList.get(arg0);
        productDetailActivity.showEditLayout(false, false);
        productDetailActivity.initProductDetail(productDetailActivity.productEntity);
        productDetailActivity.init(productDetailActivity.productEntity);
        productDetailActivity.switchPublicState();
    }
    
    @Override
    public void onPageScrollStateChanged(int arg0) {
    
    }
    
}
