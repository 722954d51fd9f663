/*
 * Sets the edit bar up to reply to a chosen comment.
 */
package com.hh.loseface.activity;

import android.view.View;

import entity.DiscussEntity;

class DiscussReplyClickListener implements View.OnClickListener {
    
    DiscussReplyClickListener(ProductDetailActivity productActivity, DiscussEntity discussInfo) {
        productDetailActivity = productActivity;
        discussEntity = discussInfo;
    }
    
    private final DiscussEntity discussEntity;
    final ProductDetailActivity productDetailActivity;
    
    // 回复评论弹出框按钮点击事件处理
    @Override
    public void onClick(View v) {
        // discussProduct set to false marks the next submission as a reply, not a product comment.
        // discussId and receiveUserId name the reply's target, and the hint shows the author's
        // nickname.
        productDetailActivity.discussProduct = false;
        productDetailActivity.showEditLayout(true, true);
        productDetailActivity.discussId = discussEntity.discussId;
        productDetailActivity.receiveUserId = discussEntity.discussUserId;
        productDetailActivity.edit_discuss.setHint("回复：" + discussEntity.nickName);
    }
    
}
