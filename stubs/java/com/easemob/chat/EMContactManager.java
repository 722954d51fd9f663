// Stand-in for the chat SDK's contact manager: the logged-in user's contacts and black list, kept in the process.
package com.easemob.chat;

import com.easemob.exceptions.EaseMobException;

import java.util.ArrayList;
import java.util.List;

public class EMContactManager {
	private static final EMContactManager INSTANCE = new EMContactManager();

	public static EMContactManager getInstance() {
		return INSTANCE;
	}

	public List<String> getContactUserNames() throws EaseMobException {
		synchronized (EMChatManager.getInstance()) {
			return new ArrayList<String>(EMChatManager.getInstance().currentAccount().contacts);
		}
	}

	public List<String> getBlackListUsernamesFromServer() throws EaseMobException {
		synchronized (EMChatManager.getInstance()) {
			return new ArrayList<String>(EMChatManager.getInstance().currentAccount().blackList);
		}
	}

	/** Messages from users on the black list are not delivered to the current user. */
	public void saveBlackList(List<String> blackList) {
		synchronized (EMChatManager.getInstance()) {
			if (EMChatManager.getInstance().user != null) {
				EMChatManager.getInstance().accounts.get(EMChatManager.getInstance().user).blackList = new ArrayList<String>(blackList);
			}
		}
	}
}
