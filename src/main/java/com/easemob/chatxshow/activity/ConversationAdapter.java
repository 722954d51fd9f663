package com.easemob.chatxshow.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chatuidemo.utils.UserInfoCache;

import java.util.List;

/**
 * One row per conversation: who it is with (a group's name or the user's nick), the unread count,
 * and the last message.
 */
class ConversationAdapter extends BaseAdapter {
	private final Context context;
	private final List<EMConversation> conversations;

	ConversationAdapter(Context context, List<EMConversation> conversations) {
		this.context = context;
		this.conversations = conversations;
	}

	@Override
	public int getCount() {
		return conversations.size();
	}

	@Override
	public Object getItem(int position) {
		return conversations.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
		}
		EMConversation conversation = conversations.get(position);
		TextView tvName = (TextView) convertView.findViewById(android.R.id.text1);
		TextView tvMessage = (TextView) convertView.findViewById(android.R.id.text2);
		EMGroup group = EMGroupManager.getInstance().getGroup(conversation.getUserName());
		if (group != null) {
			tvName.setText(group.getGroupName());
		} else {
			UserInfoCache.setUserNick(tvName, conversation.getUserName());
		}
		int unread = conversation.getUnreadMsgCount();
		if (unread > 0) {
			tvName.append("（" + unread + "）");
		}
		tvMessage.setText(conversation.getLastMessage().getText());
		return convertView;
	}
}
