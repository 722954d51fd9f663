/*
 * Puts the QQ group number from the response into mTvQQGroupNum; a failed request leaves the view
 * unchanged.
 */
package com.hh.loseface.activity;

import app.net.RequestCallback;
import response.GroupInfoResponse;

/**
 * PersonalTaiSubmitActivity QQ群获取回调
 */
class QqGroupNumCallback implements RequestCallback<GroupInfoResponse> {

    @Override
    public void onSuccess(GroupInfoResponse t) {
        // 获取信息成功
        activity.mTvQQGroupNum.setText(t.response.qqId);
    }

    @Override
    public void onFailure(String error) {
        // 获取信息失败
    }

    QqGroupNumCallback(PersonalTaiSubmitActivity activity) {
        this.activity = activity;
    }

    private final PersonalTaiSubmitActivity activity;
}
