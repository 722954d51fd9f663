package com.hh.loseface.wallet;

import static com.hh.loseface.AppHost.toast;
import static com.hh.loseface.AppHost.logIn;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.hh.loseface.AppHost;
import com.rongc.shzp.R;

import backend.Store;

/** The wallet tests' steps: users of their own, login, screens opened as the app opens them. */
final class Screens {
	private Screens() {
	}

	/** A user of the test's own (password 123456) with money in the wallet, so no seeded user changes. */
	static Store.User newUser(String wallet) {
		Store.User u = AppHost.newUser("123456", "钱包");
		AppHost.backend().store.purse(u.userId).wallet = new BigDecimal(wallet);
		return u;
	}

	/** The home screen fromUserTab started. */
	static Activity home;

	/**
	 * Starts the app and logs the user in from the user tab (its wallet entry asks for the login),
	 * then taps the entry; returns the screen it opens.
	 */
	static Activity fromUserTab(Store.User u, int entry) {
		home = AppHost.startApp(screen -> {
		});
		home.findViewById(R.id.btn_user).performClick();
		AppHost.texts(home); // lays the tab out, which fills its pages
		home.findViewById(R.id.home_wallet_layout).performClick();
		logIn(next(), u);
		return open(home, entry);
	}

	/** Launches the screen the app starts (waiting for it), once it has loaded. */
	static Activity next() {
		AppHost.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 20);
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull("no screen started: " + toast(), intent);
		return launch(intent);
	}

	/** Creates, starts and resumes the screen the intent names, as the system would; once loaded. */
	static Activity launch(Intent intent) {
		try {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
			controllers.put(controller.get(), controller);
			AppHost.settle(20);
			return controller.get();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

	/** Taps the view and launches the screen that opens over this one, which pauses. */
	static Activity open(Activity screen, int id) {
		return open(screen, screen.findViewById(id));
	}

	static Activity open(Activity screen, View view) {
		view.performClick();
		if (controllers.containsKey(screen))
			controllers.get(screen).pause();
		return next();
	}

	/** The user leaves the screen (another one covers it). */
	static void away(Activity screen) {
		controllers.get(screen).pause();
	}

	/** The screen comes back to the front (the one over it has closed). */
	static void back(Activity screen) {
		controllers.get(screen).resume();
		AppHost.settle(20);
	}

	static String text(Activity screen, int id) {
		return text(screen.getWindow().getDecorView(), id);
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/** The dialog shown last, once one with the title is up. */
	static Dialog dialog(String title) {
		return dialog(R.id.tv_title, title);
	}

	/** The dialog shown last, once one whose view (id) reads text is up. */
	static Dialog dialog(int id, String text) {
		assertTrue("dialog " + text, AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != null
				&& ShadowDialog.getLatestDialog().isShowing() && text.equals(text(ShadowDialog.getLatestDialog(), id)), 20));
		return ShadowDialog.getLatestDialog();
	}

	static String text(Dialog dialog, int id) {
		TextView view = (TextView) dialog.findViewById(id);
		return view == null ? null : view.getText().toString();
	}

	static BigDecimal wallet(Store.User u) {
		Store store = AppHost.backend().store;
		synchronized (store) {
			return store.purse(u.userId).wallet;
		}
	}
}
