package com.hh.loseface.activity;

import app.net.RequestCallback;
import util.ToastUtils;

class CancelCollectCallback implements RequestCallback<String> {
    
    CancelCollectCallback(ProductDetailActivity productActivity) {
        productDetailActivity = productActivity;
    }
    
    final ProductDetailActivity productDetailActivity;
    
    @Override
    public void onSuccess(String s) {
        ToastUtils.show("取消收藏成功");
        // The flag changes only on success, so after a failure the menu's next tap still tries to
        // cancel.
        productDetailActivity.isColection = false;
    }
    
    @Override
    public void onFailure(String failStr) {
        ToastUtils.show("取消收藏失败");
    }
}
