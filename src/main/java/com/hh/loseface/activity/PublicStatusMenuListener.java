/*
 * Sends product visibility changes chosen in the status menu. ProductDetailHandler's status case
 * handles the reply.
 */
package com.hh.loseface.activity;

import com.hh.loseface.widget.ActionMenu;

import app.net.ApiClient;

class PublicStatusMenuListener implements ActionMenu.MenuItemClickListener {
    
    PublicStatusMenuListener(ProductDetailActivity productActivity) {
        productDetailActivity = productActivity;
    }
    
    final ProductDetailActivity productDetailActivity;
    
    @Override
    public void onMenuItemClick(int id) {
        switch (id) {
            case 0:
                // Item 0 toggles visibility. A public product becomes "1" (only the owner sees it)
                // and any other becomes "2" (everyone sees it). currentStatus is stored before the
                // request because the reply handler reads it to choose its toast.
                if (productDetailActivity.productEntity.isPublic()) {
                    productDetailActivity.currentStatus = "1";  //仅自己可见
                }
                else {
                    productDetailActivity.currentStatus = "2";
                }
                ApiClient.requestUpdateStatus(productDetailActivity.handler, productDetailActivity.productEntity.productId,
                        productDetailActivity.currentStatus);
                break;
            
            case 1:
                // Item 1 deletes the product through status "3".
                productDetailActivity.currentStatus = "3";
                ApiClient.requestUpdateStatus(productDetailActivity.handler, productDetailActivity.productEntity.productId,
                        productDetailActivity.currentStatus);
                break;
        }
    }
    
}
