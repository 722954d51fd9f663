/*
 * Opens the comment editor when reply is tapped in the PS list. An empty receiverName means
 * commenting on the product with id discussId, and any other name means replying to that user's
 * comment.
 */
package com.hh.loseface.activity;

import listener.ReplyListener;
import util.StringUtils;
import app.net.ApiClient;

//回复用户
class PsReplyListener implements ReplyListener {
    final PsProductActivity activity;

    PsReplyListener(PsProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void reply(boolean isDiscuss, String discussId, String receiverId, String receiverName) {
        // Replies from the list are never replies to the source picture, unlike
        // PsSrcClickListener.
        activity.replySrc = false;
        if (StringUtils.isEmpty(receiverName)) {
            activity.discussProduct = true;
            activity.productId = discussId;
            activity.showEditLayout(true, false);
            // The first page of the discussion is fetched only when the adapter has no list for
            // this product yet.
            if (activity.psProductAdapter.getDiscussList(activity.productId) == null) {
                ApiClient.requestMoreDiscussList(activity.handler, activity.productId, 1);
            }
        } else {
            activity.discussProduct = false;
            activity.discussId = discussId;
            activity.receiveUserId = receiverId;
            // The reply targets discussId and receiverId, and the hint names the receiver.
            activity.edit_discuss.setHint("回复：" + receiverName);
            activity.showEditLayout(true, true);
        }
    }
}
