package com.hh.loseface.works;

import static com.hh.loseface.AppHost.texts;
import static com.hh.loseface.AppHost.find;
import static com.hh.loseface.AppHost.first;
import static com.hh.loseface.AppHost.type;
import static com.hh.loseface.AppHost.toast;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.hh.loseface.AppHost;
import com.hh.loseface.activity.LoginActivity;
import com.rongc.shzp.R;

import entity.ProductDetail;
import util.LoginManager;

/** What the works tests do on screen: log in, open screens, tap, type and read. */
final class Screens {
	private Screens() {
	}

	/**
	 * Starts the app (the device gets its client id) and logs in through the login screen with a
	 * seeded user's phone (password 123456).
	 */
	static void login(String mobile) {
		AppHost.startApp(screen -> {
		});
		Activity login = open(LoginActivity.class, new Intent());
		type(login, R.id.edit_user_phone, mobile);
		type(login, R.id.edit_pwd, "123456");
		login.findViewById(R.id.btn_login).performClick();
		assertTrue("logged in", AppHost.runUntil(login::isFinishing, 20));
		AppHost.settle(20);
		assertTrue("still logged in: " + toast(), LoginManager.getinstance().hasLogin());
	}

	static <T extends Activity> T open(Class<T> type, Intent intent) {
		AppHost.backend();
		return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup()
				.get();
	}

	/** The class of the screen the app asked to start last, or null. */
	static String started() {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	/** The texts of every row of a list, shown or scrolled away, as its adapter makes them. */
	static List<String> rows(AdapterView<?> list) {
		List<String> out = new ArrayList<String>();
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++)
			out.addAll(texts(list.getAdapter().getView(i, null, (ViewGroup) list)));
		return out;
	}

	static AdapterView<?> list(Activity activity, int listId) {
		return (AdapterView<?>) activity.findViewById(listId);
	}

	/** The list of that id (0: the first list) inside the first view of the given type on the screen. */
	static AdapterView<?> list(Activity activity, Class<? extends View> holder, int listId) {
		View view = first(activity.getWindow().getDecorView(), holder);
		return listId == 0 ? first(view, AdapterView.class) : (AdapterView<?>) view.findViewById(listId);
	}

	/** The ids of the works a list's rows show (each cell carries its work as its tag). */
	static List<String> works(AdapterView<?> list) {
		List<String> out = new ArrayList<String>();
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++)
			tagged(list.getAdapter().getView(i, null, (ViewGroup) list), out);
		return out;
	}

	private static void tagged(View v, List<String> out) {
		if (v.getTag() instanceof ProductDetail)
			out.add(((ProductDetail) v.getTag()).productId);
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			tagged(((ViewGroup) v).getChildAt(i), out);
	}

	/** Taps the row of a list that shows the text, or the view in it of the given id (0: the row). */
	static void tapRow(AdapterView<?> list, String text, int viewId) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, (ViewGroup) list);
			View v = find(row, text);
			if (v != null) {
				if (viewId != 0)
					v = row.findViewById(viewId);
				while (!v.hasOnClickListeners() && !(v instanceof Checkable) && v != row)
					v = (View) v.getParent();
				if (!v.performClick())
					list.performItemClick(row, i, i);
				return;
			}
		}
		throw new AssertionError(text + " not in " + rows(list));
	}

	/** Runs until a row of the list shows the text; fails after 20 seconds. */
	static void waitForRow(AdapterView<?> list, String text) {
		assertTrue(text + " in " + rows(list), AppHost.runUntil(() -> rows(list).contains(text), 20));
	}

	/** Runs until the condition holds; fails after 20 seconds. */
	static void waitFor(String what, java.util.function.BooleanSupplier condition) {
		assertTrue(what, AppHost.runUntil(condition, 20));
	}

	/** Taps the (laid out) view showing the text, or its nearest clickable parent. */
	static void tap(Activity activity, String text) {
		AppHost.texts(activity);
		View v = find(activity.getWindow().getDecorView(), text);
		assertTrue(text + " on screen", v != null);
		while (!v.isClickable() && v.getParent() instanceof View)
			v = (View) v.getParent();
		v.performClick();
	}

	/** Taps the entry of the dialog shown last (a menu or list dialog) that shows the text. */
	static void tapInDialog(String text) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		AdapterView<?> list = (AdapterView<?>) dialog.findViewById(R.id.lv_popwindow);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			if (find(row, text) != null) {
				list.performItemClick(row, i, i);
				return;
			}
		}
		throw new AssertionError(text + " not in the dialog " + dialog + " " + rows(list));
	}
}
