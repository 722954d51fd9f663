/*
 * Shows an invite-success toast when the invite request succeeds. The response string is not read,
 * and a failure shows nothing.
 */
package com.hh.loseface.activity;

import app.net.RequestCallback;
import util.ToastUtils;

//邀请
class InviteCallback implements RequestCallback<String> {
    final PublishSuccessActivity activity;

    InviteCallback(PublishSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        ToastUtils.show("邀请成功");
    }

    @Override
    public void onFailure(String msg) {
    }
}
