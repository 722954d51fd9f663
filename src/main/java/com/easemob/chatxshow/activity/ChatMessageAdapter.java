package com.easemob.chatxshow.activity;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.easemob.chat.EMMessage;
import com.easemob.chatuidemo.utils.UserInfoCache;

import app.AppContextHolder;

import java.util.List;

/**
 * One row per message: the sender's nick over the text. The current user's own messages sit on
 * the right.
 */
class ChatMessageAdapter extends BaseAdapter {
	private final Context context;
	private final List<EMMessage> messages;

	ChatMessageAdapter(Context context, List<EMMessage> messages) {
		this.context = context;
		this.messages = messages;
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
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
		EMMessage message = messages.get(position);
		TextView tvFrom = (TextView) convertView.findViewById(android.R.id.text1);
		TextView tvText = (TextView) convertView.findViewById(android.R.id.text2);
		UserInfoCache.setUserNick(tvFrom, message.getFrom());
		tvText.setText(message.getText());
		int gravity = message.getFrom() != null
				&& message.getFrom().equals(AppContextHolder.getInstance().getUserName()) ? Gravity.RIGHT : Gravity.LEFT;
		tvFrom.setGravity(gravity);
		tvText.setGravity(gravity);
		return convertView;
	}
}
