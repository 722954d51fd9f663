package com.hh.loseface.chat;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.easemob.chat.EMChatManager;
import com.hh.loseface.AppHost;

import app.AppContextHolder;
import app.chat.ChatUtils;
import backend.Store;
import util.Md5Utils;

/** The chat and message tests' steps: users of their own, logged in through the app. */
public final class Sessions {
	/** A user of the test's own in the stand-in, so tests touch no seeded one. */
	public static Store.User newUser() {
		Store.User u = AppHost.newUser(null, "聊天");
		u.password = "pw" + u.userId;
		return u;
	}

	/** The chat name the app logs the user in with. */
	public static String chatName(Store.User u) {
		return ChatUtils.CHAT_IDPR + u.userId;
	}

	/** The user has used the chat before, from another phone: the account is there. */
	public static void chatAccount(Store.User u) throws Exception {
		EMChatManager.getInstance().createAccountOnServer(chatName(u),
				Md5Utils.getMD5_32Str(chatName(u)).toLowerCase());
	}

	/**
	 * Starts the app, logs in from the user tab's login entry and waits for the chat login that
	 * follows; returns the home screen.
	 */
	public static Activity loggedIn(Store.User u) {
		ChatUtils.getinstance().logout();
		Activity home = AppHost.loggedIn(u);
		assertTrue("chat login", AppHost.runUntil(() -> chatName(u).equals(AppContextHolder.getInstance().getUserName()), 10));
		AppHost.settle(10);
		return home;
	}
}
