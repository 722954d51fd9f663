/*
 * Network callback for removing a product from favourites. It shows a toast with the result and,
 * on success, clears the favourite flag of whichever of the two screens created it.
 */
package com.hh.loseface.activity;

import app.net.RequestCallback;
import util.ToastUtils;

//取消收藏
class CancelCollectCallback implements RequestCallback<String> {
    
    CancelCollectCallback(ProductDetailActivity productActivity) {
        productDetailActivity = productActivity;
        activity = null;
    }

    CancelCollectCallback(PsProductActivity activity) {
        this.activity = activity;
        productDetailActivity = null;
    }
    
    final ProductDetailActivity productDetailActivity;
    final PsProductActivity activity;
    
    @Override
    public void onSuccess(String s) {
        ToastUtils.show("取消收藏成功");
        // Exactly one screen field is non-null, because each constructor sets the other to null.
        // That field decides which screen's flag is cleared.
        if (productDetailActivity != null) {
            productDetailActivity.isColection = false;
        } else {
            activity.isCollection = false;
        }
    }
    
    @Override
    public void onFailure(String failStr) {
        ToastUtils.show("取消收藏失败");
    }
}
