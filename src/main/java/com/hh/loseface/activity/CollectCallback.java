/*
 * Network callback for adding a product to favourites. It shows a toast with the result and, on
 * success, sets the favourite flag of whichever of the two screens created it.
 */
package com.hh.loseface.activity;

import app.net.RequestCallback;
import util.ToastUtils;

//收藏
class CollectCallback implements RequestCallback<String> {
    
    CollectCallback(ProductDetailActivity productActivity) {
        productDetailActivity = productActivity;
        activity = null;
    }

    CollectCallback(PsProductActivity activity) {
        this.activity = activity;
        productDetailActivity = null;
    }
    
    final ProductDetailActivity productDetailActivity;
    final PsProductActivity activity;
    
    @Override
    public void onSuccess(String s) {
        ToastUtils.show("收藏成功");
        // A null productDetailActivity means the callback was built for a PsProductActivity, so
        // that screen's flag is set instead. Failure leaves both flags unchanged.
        if (productDetailActivity != null) {
            productDetailActivity.isColection = true;
        } else {
            activity.isCollection = true;
        }
    }
    
    @Override
    public void onFailure(String failStr) {
        ToastUtils.show("收藏失败");
    }
}
