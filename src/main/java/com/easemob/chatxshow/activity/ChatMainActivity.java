/*
 * Lists the conversations under one header row that opens the group screens. refresh rebuilds the
 * list from the chat SDK on each resume. A tap on a conversation opens ChatActivity, as a group
 * chat when the SDK knows a group by that name, and as a single chat otherwise.
 */
package com.easemob.chatxshow.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroupManager;
import com.hh.loseface.base.BaseActivity;
import com.rongc.shzp.R;

import util.ActivityNavigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 私信: the current user's conversations, newest first, under a row that opens the group chats.
 * MessageActivity hosts this screen as its first page.
 */
public class ChatMainActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	final List<EMConversation> conversations = new ArrayList<EMConversation>();
	private ConversationAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat_main);
		ListView listView = (ListView) findViewById(R.id.conversationListView);
		// The header counts as list position 0, so every adapter row is shifted down by one.
		TextView groupsRow = (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, listView, false);
		groupsRow.setText(R.string.group_chat);
		listView.addHeaderView(groupsRow);
		adapter = new ConversationAdapter(this, conversations);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		refresh();
	}

	/** Conversations that hold a message, the most recent first. */
	final void refresh() {
		conversations.clear();
		for (EMConversation conversation : EMChatManager.getInstance().getAllConversations().values()) {
			// Skipping conversations with no message is required, because the comparator and
			// ConversationAdapter both read getLastMessage on every item.
			if (conversation.getLastMessage() != null) {
				conversations.add(conversation);
			}
		}
		Collections.sort(conversations, new ConversationTimeComparator());
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position == 0) {
			ActivityNavigator.start(this, GroupsActivity.class);
			return;
		}
		// One is subtracted for the header: a tap at position 1 opens conversations.get(0).
		String userName = conversations.get(position - 1).getUserName();
		Intent intent = new Intent(this, ChatActivity.class);
		// A name that matches a locally known group opens as a group chat; any other name is
		// passed as userId for a single chat.
		if (EMGroupManager.getInstance().getGroup(userName) != null) {
			intent.putExtra("chatType", ChatActivity.CHATTYPE_GROUP);
			intent.putExtra("groupId", userName);
		} else {
			intent.putExtra("userId", userName);
		}
		ActivityNavigator.start(this, intent);
	}
}
