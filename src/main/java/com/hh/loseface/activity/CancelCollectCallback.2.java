package com.hh.loseface.activity;

import app.net.RequestCallback;
import util.ToastUtils;

//取消收藏
class CancelCollectCallback implements RequestCallback<String> {
    final PsProductActivity activity;

    CancelCollectCallback(PsProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String r) {
        ToastUtils.show("取消收藏成功");
        // The flag is cleared only on success, so a failure keeps the item marked as collected.
        activity.isCollection = false;
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.show("取消收藏失败");
    }
}
