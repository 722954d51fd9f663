package com.hh.loseface.chat;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.easemob.chat.EMChatManager;
import com.hh.loseface.AppHost;
import com.rongc.shzp.R;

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

	/** Launches the screen the app just started. */
	public static Activity next() {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull("no screen started", intent);
		return AppHost.launch(intent);
	}

	/**
	 * Starts the app, logs in from the user tab's login entry and waits for the chat login that
	 * follows; returns the home screen.
	 */
	public static Activity loggedIn(Store.User u) {
		ChatUtils.getinstance().logout();
		Activity home = AppHost.startApp(screen -> {
		});
		home.findViewById(R.id.btn_user).performClick();
		home.findViewById(R.id.layout_outlogin).performClick();
		Activity login = next();
		((TextView) login.findViewById(R.id.edit_user_phone)).setText(u.mobile);
		((TextView) login.findViewById(R.id.edit_pwd)).setText(u.password);
		login.findViewById(R.id.btn_login).performClick();
		assertTrue("login", AppHost.runUntil(login::isFinishing, 20));
		assertTrue("chat login", AppHost.runUntil(() -> chatName(u).equals(AppContextHolder.getInstance().getUserName()), 10));
		AppHost.settle(10);
		return home;
	}
}
