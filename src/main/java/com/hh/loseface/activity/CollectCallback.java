package com.hh.loseface.activity;

import app.net.RequestCallback;
import util.ToastUtils;

class CollectCallback implements RequestCallback<String> {
    
    CollectCallback(ProductDetailActivity productActivity) {
        productDetailActivity = productActivity;
    }
    
    final ProductDetailActivity productDetailActivity;
    
    @Override
    public void onSuccess(String s) {
        ToastUtils.show("收藏成功");
        // The flag changes only on success, so after a failure the menu's next tap still tries to
        // add.
        productDetailActivity.isColection = true;
    }
    
    @Override
    public void onFailure(String failStr) {
        ToastUtils.show("收藏失败");
    }
}
