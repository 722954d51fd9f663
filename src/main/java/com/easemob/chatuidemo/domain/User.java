package com.easemob.chatuidemo.domain;

/**
 * A chat contact: the chat user name ("heh" + user id), the nick and avatar shown for it, and the
 * index letter the contact list sorts it under.
 */
public class User {
	private String username;
	private String nick;
	private String avatar;
	private String header;

	public User() {
	}

	public User(String username) {
		this.username = username;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getHeader() {
		return header;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	@Override
	public String toString() {
		return nick == null ? username : nick;
	}
}
