package com.hh.loseface.activity;

import listener.ReplyListener;
import util.UserInfoUtil;

/**
 * A tap on a comment row starts a reply to that comment's author, like PsReplyListener does for
 * the PS screen.
 */
class DiscussItemClickListener implements ReplyListener {
	final ProductDetailActivity activity;

	DiscussItemClickListener(ProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void reply(boolean isDiscuss, String discussId, String receiverId, String receiverName) {
		if (!UserInfoUtil.checkAndLogin(activity)) {
			return;
		}
		activity.discussProduct = false;
		activity.discussId = discussId;
		activity.receiveUserId = receiverId;
		activity.edit_discuss.setHint("回复：" + receiverName);
		activity.showEditLayout(true, true);
	}
}
