package com.hh.loseface.account;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.hh.loseface.AppHost;
import com.rongc.shzp.R;

import backend.Store;

/** The account tests' steps: screens opened as the app opens them, typing, users of their own. */
final class Screens {
	/** The home screen, reached from the launcher. */
	static Activity home() {
		return AppHost.startApp(screen -> {
		});
	}

	/** Launches the screen the app just started. */
	static Activity next() {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull("no screen started", intent);
		return AppHost.launch(intent);
	}

	static void type(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** Runs until the toast shown last reads text. */
	static void awaitToast(String text) {
		assertTrue("toast: " + toast(), AppHost.runUntil(() -> text.equals(toast()), 20));
	}

	/** A user of the test's own in the stand-in, so tests that change users touch no seeded one. */
	static Store.User newUser(String password) {
		return AppHost.newUser(password, "测试");
	}

	/** Logs in from the user tab's login entry; returns the home screen showing the user tab. */
	static Activity loggedIn(Store.User u) {
		Activity home = home();
		home.findViewById(R.id.btn_user).performClick();
		home.findViewById(R.id.layout_outlogin).performClick();
		Activity login = next();
		type(login, R.id.edit_user_phone, u.mobile);
		type(login, R.id.edit_pwd, u.password);
		login.findViewById(R.id.btn_login).performClick();
		assertTrue("login: " + toast(), AppHost.runUntil(login::isFinishing, 20));
		AppHost.settle(20);
		return home;
	}
}
