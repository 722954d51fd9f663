/*
 * Sorts by getMsgTime of each conversation's last message, so both must have one.
 */
package com.easemob.chatxshow.activity;

import com.easemob.chat.EMConversation;

import java.util.Comparator;

/** Orders conversations by their last message, newest first. */
class ConversationTimeComparator implements Comparator<EMConversation> {
	@Override
	public int compare(EMConversation a, EMConversation b) {
		long ta = a.getLastMessage().getMsgTime();
		long tb = b.getLastMessage().getMsgTime();
		// The later time sorts first: 200 against 100 gives -1.
		return ta == tb ? 0 : (ta > tb ? -1 : 1);
	}
}
