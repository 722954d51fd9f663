/*
 * When the comment control on the source picture is tapped and login succeeds, opens the editor
 * for commenting on that picture's product and requests the first page of its discussion.
 */
package com.hh.loseface.activity;

import android.view.View;

import entity.TopicDetail;
import util.UserInfoUtil;
import app.net.ApiClient;

//原图评论
class PsSrcClickListener implements View.OnClickListener {
    private final TopicDetail psSrcEntity;
    final PsProductActivity activity;

    PsSrcClickListener(PsProductActivity activity, TopicDetail psSrcEntity) {
        this.activity = activity;
        this.psSrcEntity = psSrcEntity;
    }
    @Override
    public void onClick(View view) {
        // When checkAndLogin returns false, no state changes and no request is sent.
        if (UserInfoUtil.checkAndLogin(activity)) {
            activity.replySrc = true;
            activity.discussProduct = true;
            // Uses the entity given at construction, not the activity's current psSrcEntity.
            activity.productId = this.psSrcEntity.productId;
            activity.showEditLayout(true, false);
            ApiClient.requestMoreDiscussList(activity.handler, this.psSrcEntity.productId, 1);
        }
    }
}
