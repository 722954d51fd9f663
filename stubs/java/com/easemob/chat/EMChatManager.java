// Stand-in for the chat SDK's chat manager: accounts, login and messages kept in the process; callbacks come on a worker thread, as the SDK's do.
package com.easemob.chat;

import com.easemob.EMCallBack;
import com.easemob.exceptions.EaseMobException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the SDK, which registers and checks accounts on its server, this stub knows only the
 * accounts that createAccountOnServer has put into its map since the process started, so logging
 * in with any other name fails with -1005, and all accounts, conversations and messages are gone
 * when the process ends. A message to a user is only copied into the sender's and the receiver's
 * conversations here; nothing leaves the device.
 */
public class EMChatManager {
	static final int ERROR_NOT_FOUND = -1005;
	static final int ERROR_EXISTS = -1015;
	static final int ERROR_NOT_LOGGED_IN = -1001;

	static class Account {
		final String password;
		String nick;
		final List<String> contacts = new ArrayList<String>();
		List<String> blackList = new ArrayList<String>();
		final Map<String, EMConversation> conversations = new LinkedHashMap<String, EMConversation>();

		Account(String password) {
			this.password = password;
		}

		EMConversation conversation(String peer) {
			EMConversation c = conversations.get(peer);
			if (c == null) {
				c = new EMConversation(peer);
				conversations.put(peer, c);
			}
			return c;
		}
	}

	private static final EMChatManager INSTANCE = new EMChatManager();
	final Map<String, Account> accounts = new HashMap<String, Account>();
	String user;

	public static EMChatManager getInstance() {
		return INSTANCE;
	}

	public synchronized void createAccountOnServer(String username, String password) throws EaseMobException {
		if (accounts.containsKey(username)) {
			throw new EaseMobException(ERROR_EXISTS, "user already exists: " + username);
		}
		accounts.put(username, new Account(password));
	}

	public void login(final String username, final String password, final EMCallBack callback) {
		new Thread(new Runnable() {
			public void run() {
				Account account;
				synchronized (EMChatManager.this) {
					account = accounts.get(username);
					if (account != null && account.password.equals(password)) {
						user = username;
					}
				}
				if (account == null || !account.password.equals(password)) {
					callback.onError(ERROR_NOT_FOUND, "invalid user name or password");
				} else {
					callback.onSuccess();
				}
			}
		}).start();
	}

	public synchronized void logout() {
		user = null;
	}

	/** The groups are kept in memory, so they are already loaded. */
	public void loadAllLocalGroups() {
	}

	/** The conversations are kept in memory, so they are already loaded. */
	public void loadAllConversations() {
	}

	public synchronized boolean updateCurrentUserNick(String nick) {
		if (user == null) {
			return false;
		}
		accounts.get(user).nick = nick;
		return true;
	}

	public List<EMGroup> fetchJoinedGroupsFromServer() throws EaseMobException {
		currentUser();
		return EMGroupManager.getInstance().getAllGroups();
	}

	/** Stores the message with the sender and hands it to the receiver, or to every member of a group. */
	public void sendMessage(final EMMessage message, final EMCallBack callback) {
		new Thread(new Runnable() {
			public void run() {
				try {
					deliver(message);
					callback.onSuccess();
				} catch (EaseMobException e) {
					callback.onError(e.getErrorCode(), e.getMessage());
				}
			}
		}).start();
	}

	private synchronized void deliver(EMMessage message) throws EaseMobException {
		String from = currentUser();
		message.stamp(from);
		String to = message.getTo();
		if (message.getChatType() == EMMessage.ChatType.GroupChat) {
			EMGroup group = EMGroupManager.getInstance().getGroup(to);
			if (group == null) {
				throw new EaseMobException(ERROR_NOT_FOUND, "group not found: " + to);
			}
			for (String member : group.getMembers()) {
				Account a = accounts.get(member);
				if (a != null) {
					a.conversation(to).add(message, !member.equals(from));
				}
			}
			return;
		}
		Account receiver = accounts.get(to);
		if (receiver == null) {
			throw new EaseMobException(ERROR_NOT_FOUND, "user not found: " + to);
		}
		accounts.get(from).conversation(to).add(message, false);
		if (!receiver.blackList.contains(from)) {
			receiver.conversation(from).add(message, true);
		}
	}

	/** The current user's conversation with a user or group, made empty if there was none. */
	public synchronized EMConversation getConversation(String username) {
		return user == null ? new EMConversation(username) : accounts.get(user).conversation(username);
	}

	public synchronized Map<String, EMConversation> getAllConversations() {
		return user == null ? new HashMap<String, EMConversation>()
				: new LinkedHashMap<String, EMConversation>(accounts.get(user).conversations);
	}

	synchronized String currentUser() throws EaseMobException {
		if (user == null) {
			throw new EaseMobException(ERROR_NOT_LOGGED_IN, "not logged in");
		}
		return user;
	}

	synchronized Account currentAccount() throws EaseMobException {
		return accounts.get(currentUser());
	}
}
