/*
 * Fills the built-in two-line row for each message, with the sender's nick in text1 and the text
 * in text2; ViewHolder caches both views for reused rows.
 */
package com.easemob.chatxshow.activity;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.easemob.chat.EMMessage;
import com.easemob.chatuidemo.utils.UserInfoCache;

import app.AppContextHolder;

import java.util.List;

import base.ViewHolder;

import com.hh.loseface.base.BaseListAdapter;

/**
 * One row per message: the sender's nick over the text. The current user's own messages sit on
 * the right.
 */
class ChatMessageAdapter extends BaseListAdapter<EMMessage> {

	ChatMessageAdapter(Context context, List<EMMessage> messages) {
		super(context, android.R.layout.simple_list_item_2, messages);
	}

	@Override
	protected void convert(ViewHolder holder, EMMessage message) {
		TextView tvFrom = holder.<TextView>getView(android.R.id.text1);
		TextView tvText = holder.<TextView>getView(android.R.id.text2);
		UserInfoCache.setUserNick(tvFrom, message.getFrom());
		tvText.setText(message.getText());
		// A message counts as the user's own when its sender equals the logged-in user name; a
		// null sender goes left. Gravity is set on every call because reused rows keep the last
		// value.
		int gravity = message.getFrom() != null
				&& message.getFrom().equals(AppContextHolder.getInstance().getUserName()) ? Gravity.RIGHT : Gravity.LEFT;
		tvFrom.setGravity(gravity);
		tvText.setGravity(gravity);
	}
}
