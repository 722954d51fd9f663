// Stand-in for the chat SDK's message: a text from one user to a user or a group, with its time.
package com.easemob.chat;

public class EMMessage {
	public enum ChatType {
		Chat, GroupChat
	}

	private String from;
	private final String to;
	private final String text;
	private ChatType chatType = ChatType.Chat;
	private long msgTime;

	private EMMessage(String to, String text) {
		this.to = to;
		this.text = text;
	}

	public static EMMessage createTxtSendMessage(String text, String to) {
		return new EMMessage(to, text);
	}

	void stamp(String from) {
		this.from = from;
		this.msgTime = System.currentTimeMillis();
	}

	public void setChatType(ChatType chatType) {
		this.chatType = chatType;
	}

	public ChatType getChatType() {
		return chatType;
	}

	public String getFrom() {
		return from;
	}

	public String getTo() {
		return to;
	}

	public String getText() {
		return text;
	}

	public long getMsgTime() {
		return msgTime;
	}
}
