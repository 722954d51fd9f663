// Stand-in for the chat SDK's group manager: public groups kept in the process; the logged-in user creates, joins and lists them.
package com.easemob.chat;

import com.easemob.exceptions.EaseMobException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMGroupManager {
	private static final EMGroupManager INSTANCE = new EMGroupManager();
	private final Map<String, EMGroup> groups = new LinkedHashMap<String, EMGroup>();

	public static EMGroupManager getInstance() {
		return INSTANCE;
	}

	/** A new group owned by the current user, with the given members added. */
	public EMGroup createPublicGroup(String name, String members[]) throws EaseMobException {
		String me = EMChatManager.getInstance().currentUser();
		synchronized (this) {
			EMGroup group = new EMGroup(String.valueOf(System.currentTimeMillis() + groups.size()), name, me);
			for (String m : members) {
				if (!group.members.contains(m)) {
					group.members.add(m);
				}
			}
			groups.put(group.getGroupId(), group);
			return group;
		}
	}

	public void joinGroup(String groupId) throws EaseMobException {
		String me = EMChatManager.getInstance().currentUser();
		synchronized (this) {
			EMGroup group = groups.get(groupId);
			if (group == null) {
				throw new EaseMobException(EMChatManager.ERROR_NOT_FOUND, "group not found: " + groupId);
			}
			if (!group.members.contains(me)) {
				group.members.add(me);
			}
		}
	}

	public synchronized EMGroup getGroup(String groupId) {
		return groups.get(groupId);
	}

	/** The groups the current user belongs to. */
	public List<EMGroup> getAllGroups() {
		String me = EMChatManager.getInstance().user;
		List<EMGroup> mine = new ArrayList<EMGroup>();
		synchronized (this) {
			for (EMGroup g : groups.values()) {
				if (g.members.contains(me)) {
					mine.add(g);
				}
			}
		}
		return mine;
	}

	public List<EMGroup> getAllPublicGroupsFromServer() throws EaseMobException {
		EMChatManager.getInstance().currentUser();
		synchronized (this) {
			return new ArrayList<EMGroup>(groups.values());
		}
	}
}
