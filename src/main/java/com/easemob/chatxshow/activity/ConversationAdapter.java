/*
 * Fills the built-in two-line row for each conversation: the name with any unread count in text1,
 * and the last message text in text2.
 */
package com.easemob.chatxshow.activity;

import android.content.Context;
import android.widget.TextView;

import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chatuidemo.utils.UserInfoCache;

import java.util.List;

import base.ViewHolder;

import com.hh.loseface.base.BaseListAdapter;

/**
 * One row per conversation: who it is with (a group's name or the user's nick), the unread count,
 * and the last message.
 */
class ConversationAdapter extends BaseListAdapter<EMConversation> {

	ConversationAdapter(Context context, List<EMConversation> conversations) {
		super(context, android.R.layout.simple_list_item_2, conversations);
	}

	@Override
	protected void convert(ViewHolder holder, EMConversation conversation) {
		TextView tvName = holder.<TextView>getView(android.R.id.text1);
		TextView tvMessage = holder.<TextView>getView(android.R.id.text2);
		// The name is checked against known groups first, and falls back to the user's nick.
		EMGroup group = EMGroupManager.getInstance().getGroup(conversation.getUserName());
		if (group != null) {
			tvName.setText(group.getGroupName());
		} else {
			UserInfoCache.setUserNick(tvName, conversation.getUserName());
		}
		int unread = conversation.getUnreadMsgCount();
		if (unread > 0) {
			// The count goes after the name, so 3 unread shows as name（3）.
			tvName.append("（" + unread + "）");
		}
		// This needs a last message; ChatMainActivity only passes conversations that have one.
		tvMessage.setText(conversation.getLastMessage().getText());
	}
}
