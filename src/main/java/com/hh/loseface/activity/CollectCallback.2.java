package com.hh.loseface.activity;

import app.net.RequestCallback;
import util.ToastUtils;

//收藏
class CollectCallback implements RequestCallback<String> {
    final PsProductActivity activity;

    CollectCallback(PsProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String r) {
        ToastUtils.show("收藏成功");
        // The flag is set only on success, so a failed request leaves isCollection unchanged.
        activity.isCollection = true;
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.show("收藏失败");
    }
}
