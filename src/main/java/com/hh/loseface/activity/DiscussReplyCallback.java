/*
 * Switches the discussion screen into reply mode. It shows the input bar, stores the discussion
 * and the user the reply targets, and puts the target's nickname into the input hint.
 */
package com.hh.loseface.activity;

import android.view.View;

class DiscussReplyCallback implements listener.ReplyListener {
    final DiscussDetailActivity activity;

    DiscussReplyCallback(DiscussDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void reply(boolean isReply, String discussId, String receiveUserId, String nickName) {
        activity.discuss_edit_layout.setVisibility(View.VISIBLE);
        activity.discussId = discussId;
        activity.receiveUserId = receiveUserId;
        activity.edit_discuss.setHint("回复：" + nickName);
    }
}
