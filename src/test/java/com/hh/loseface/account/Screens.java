package com.hh.loseface.account;

import android.app.Activity;
import android.widget.TextView;

import com.hh.loseface.AppHost;

import backend.Store;

/** The account tests' steps: screens opened as the app opens them, typing, users of their own. */
final class Screens {
	/** The home screen, reached from the launcher. */
	static Activity home() {
		return AppHost.startApp(screen -> {
		});
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** A user of the test's own in the stand-in, so tests that change users touch no seeded one. */
	static Store.User newUser(String password) {
		return AppHost.newUser(password, "测试");
	}
}
