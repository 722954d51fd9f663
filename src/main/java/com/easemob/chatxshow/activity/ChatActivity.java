/*
 * Shows one conversation and sends text into it. onCreate picks the conversation from the intent
 * extras and binds the shared messages list to a ChatMessageAdapter. refresh reloads that list
 * from the SDK conversation; it runs in onResume and again when ChatHandler gets the success code
 * from a ChatSendCallback. onClick sends the text through the chat SDK and passes handler to that
 * callback.
 */
package com.easemob.chatxshow.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chatuidemo.utils.UserInfoCache;
import com.easemob.chatuidemo.widget.PasteEditText;
import com.hh.loseface.base.BaseActivity;
import com.rongc.shzp.R;

import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天: the messages with one user ("userId", a chat user name) or, with "chatType" 2, with the
 * group "groupId", and a bar to send text.
 */
public class ChatActivity extends BaseActivity implements View.OnClickListener {
	public static final int CHATTYPE_SINGLE = 1;
	public static final int CHATTYPE_GROUP = 2;

	private int chatType;
	/**
	 * In a single chat this holds a user name, and in a group chat a group id; it is both the
	 * conversation key and the recipient.
	 */
	String toChatUsername;
	private EMConversation conversation;
	final List<EMMessage> messages = new ArrayList<EMMessage>();
	private ChatMessageAdapter adapter;
	private ListView messageListView;
	private PasteEditText edit_message;
	/**
	 * Created while the activity is built, so its messages run on the UI thread even though the
	 * SDK reports sends on its own thread.
	 */
	final Handler handler = new ChatHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat);
		initTitleBar(0, R.drawable.back_btn, 0, 0, 0);
		// Any value other than 2 is handled as a single chat, including a missing extra, which
		// reads as 1.
		chatType = getIntent().getIntExtra("chatType", CHATTYPE_SINGLE);
		if (chatType == CHATTYPE_GROUP) {
			toChatUsername = getIntent().getStringExtra("groupId");
			EMGroup group = EMGroupManager.getInstance().getGroup(toChatUsername);
			tv_title.setText(group != null ? group.getGroupName() : toChatUsername);
		} else {
			toChatUsername = getIntent().getStringExtra("userId");
			UserInfoCache.setUserNick(tv_title, toChatUsername);
		}
		conversation = EMChatManager.getInstance().getConversation(toChatUsername);
		messageListView = (ListView) findViewById(R.id.messageListView);
		edit_message = (PasteEditText) findViewById(R.id.edit_message);
		findViewById(R.id.btn_send).setOnClickListener(this);
		adapter = new ChatMessageAdapter(this, messages);
		messageListView.setAdapter(adapter);
	}

	@Override
	public void onResume() {
		super.onResume();
		refresh();
	}

	/** Shows every message of the conversation, scrolled to the newest, and marks them read. */
	final void refresh() {
		// Unread is reset before reloading, so the conversation list shows no count after this
		// screen is visited.
		conversation.resetUnreadMsgCount();
		messages.clear();
		messages.addAll(conversation.getAllMessages());
		adapter.notifyDataSetChanged();
		// The newest message is the last index.
		messageListView.setSelection(messages.size() - 1);
	}

	@Override
	public void onClick(View v) {
		String content = edit_message.getText().toString();
		// Blank or whitespace-only input sends nothing and leaves the field as it is.
		if (StringUtils.isEmpty(content.trim())) {
			return;
		}
		// The text is sent untrimmed.
		EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
		if (chatType == CHATTYPE_GROUP) {
			message.setChatType(EMMessage.ChatType.GroupChat);
		}
		EMChatManager.getInstance().sendMessage(message, new ChatSendCallback(handler));
		// The field is cleared before the send's outcome is known; a failure only shows a toast.
		edit_message.setText("");
	}

	@Override
	public void topLeftClick(View v) {
		super.topLeftClick(v);
		// The keyboard is closed after the base class handles back.
		closeKeyboard(edit_message);
	}
}
