package com.hh.loseface;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.rongc.shzp.R;

import backend.Backend;
import backend.Store;

/**
 * Shared by the launcher and the tests: starts the backend stand-in, and runs the app's main
 * looper (advancing the clock) until a condition holds, with a bound.
 */
public final class AppHost {
	/** A phone-sized screen for every run. */
	public static final String SCREEN = "w360dp-h640dp-xhdpi";
	private static Backend backend;

	/** The stand-in, started once per run; ApiUrls.host_url reads the address it sets. */
	public static synchronized Backend backend() {
		if (backend == null) {
			try {
				backend = Backend.start(0);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
			System.setProperty("shzp.host_url", backend.url());
		}
		return backend;
	}

	/** A user of the test's own in the stand-in, so tests that change users touch no seeded one. */
	public static Store.User newUser(String password, String nickName) {
		Store store = backend().store;
		synchronized (store) {
			int id = 0;
			for (Store.User other : store.users)
				id = Math.max(id, Integer.parseInt(other.userId));
			Store.User u = new Store.User();
			u.userId = String.valueOf(id + 1);
			u.mobile = String.format("137%08d", id + 1);
			u.password = password;
			u.nickName = nickName + u.userId;
			store.users.add(u);
			return u;
		}
	}
	/**
	 * Runs the main looper in 50 ms clock steps, giving the app's threads and the stand-in real
	 * time in between, until the condition holds; false once the bound (real seconds) is passed.
	 */
	public static boolean runUntil(BooleanSupplier condition, int seconds) {
		long end = System.nanoTime() + seconds * 1_000_000_000L;
		while (true) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			if (condition.getAsBoolean())
				return true;
			if (System.nanoTime() > end)
				return false;
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				return false;
			}
		}
	}

	/**
	 * Runs until the stand-in has had no request for half a second (pictures loaded), counted from
	 * this call too, so a request the app has yet to send under load is waited for.
	 */
	public static boolean settle(int seconds) {
		long start = System.nanoTime();
		return runUntil(() -> System.nanoTime() - start > 500_000_000L && backend().quietFor(500), seconds);
	}

	/**
	 * Starts the app as a user would: the manifest's launcher activity, then each activity it
	 * starts, until one lists items; returns that one. Each screen left on the way is handed to
	 * passed just before the next one opens.
	 */
	public static Activity startApp(Consumer<Activity> passed) {
		backend();
		embeddedScreens();
		Context app = RuntimeEnvironment.getApplication();
		Activity top = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		while (true) {
			final Activity current = top;
			runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
					|| listsItems(current), 60);
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (next == null)
				break;
			passed.accept(top);
			top = launch(next);
		}
		settle(30);
		return top;
	}

	/**
	 * The messages page (消息) hosts the chats as an embedded screen (LocalActivityManager).
	 * Android 15 first asks whether such a screen belongs to the SDK sandbox, which Robolectric
	 * cannot answer; an app's own screen never does, so that check is turned off.
	 */
	static void embeddedScreens() {
		try {
			Class<?> flags = Class.forName("com.android.sdksandbox.flags.Flags");
			Object fake = ReflectionHelpers.callConstructor(Class.forName("com.android.sdksandbox.flags.FakeFeatureFlagsImpl"),
					ReflectionHelpers.ClassParameter.from(Class.forName("com.android.sdksandbox.flags.FeatureFlags"),
							ReflectionHelpers.getStaticField(flags, "FEATURE_FLAGS")));
			ReflectionHelpers.callInstanceMethod(fake, "setFlag",
					ReflectionHelpers.ClassParameter.from(String.class,
							ReflectionHelpers.getStaticField(flags, "FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT")),
					ReflectionHelpers.ClassParameter.from(boolean.class, false));
			ReflectionHelpers.setStaticField(flags, "FEATURE_FLAGS", fake);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Starts the app and logs the user in from the user tab's login entry; returns the home screen. */
	public static Activity loggedIn(Store.User u) {
		Activity home = startApp(screen -> {
		});
		home.findViewById(R.id.btn_user).performClick();
		home.findViewById(R.id.layout_outlogin).performClick();
		logIn(next(), u);
		return home;
	}

	/** Logs the user in on the login screen, and runs until what it loads has come. */
	public static void logIn(Activity login, Store.User u) {
		type(login, R.id.edit_user_phone, u.mobile);
		type(login, R.id.edit_pwd, u.password);
		login.findViewById(R.id.btn_login).performClick();
		assertTrue("login: " + toast(), runUntil(login::isFinishing, 20));
		settle(20);
	}

	/** Launches the screen the app just started; fails when it started none. */
	public static Activity next() {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull("no screen started: " + toast(), intent);
		return launch(intent);
	}

	public static void type(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	public static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** Runs until the toast shown last reads text. */
	public static void awaitToast(String text) {
		assertTrue("toast: " + toast(), runUntil(() -> text.equals(toast()), 20));
	}

	/** Runs until a toast has shown text, whatever came after it. */
	public static void waitForToast(String text) {
		assertTrue(text + ", last toast: " + toast(), runUntil(() -> ShadowToast.showedToast(text), 20));
	}

	/** Runs until the screen shows text. */
	public static void waitFor(Activity screen, String text) {
		assertTrue(text + " in " + texts(screen), runUntil(() -> texts(screen).contains(text), 20));
	}

	/** The texts under root, shown or not, parents before children. */
	public static List<String> texts(View root) {
		List<String> out = new ArrayList<String>();
		if (root instanceof TextView && ((TextView) root).getText().length() > 0)
			out.add(((TextView) root).getText().toString());
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++)
			out.addAll(texts(((ViewGroup) root).getChildAt(i)));
		return out;
	}

	/** The first view under root (root included) that reads text, or null. */
	public static View find(View root, String text) {
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString()))
			return root;
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			View found = find(((ViewGroup) root).getChildAt(i), text);
			if (found != null)
				return found;
		}
		return null;
	}

	/** The first view under root (root included) of the type, or null. */
	public static <T extends View> T first(View root, Class<T> type) {
		if (type.isInstance(root))
			return type.cast(root);
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			T found = first(((ViewGroup) root).getChildAt(i), type);
			if (found != null)
				return found;
		}
		return null;
	}

	/** Creates, starts and resumes the activity an intent names, as the system would. */
	public static Activity launch(Intent intent) {
		try {
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Whether a list on screen shows rows (beyond its headers and footers). */
	public static boolean listsItems(Activity activity) {
		for (View v : shown(layout(activity)))
			if (v instanceof ListView && ((ListView) v).getAdapter() != null) {
				ListView list = (ListView) v;
				if (list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() > 0)
					return true;
			}
		return false;
	}

	/** The texts on screen, top to bottom as the views are nested. */
	public static List<String> texts(Activity activity) {
		List<String> texts = new ArrayList<String>();
		for (View v : shown(layout(activity)))
			if (v instanceof TextView && ((TextView) v).getText().length() > 0)
				texts.add(((TextView) v).getText().toString());
		return texts;
	}

	/** Draws the screen into a PNG file. */
	public static File savePng(Activity activity, String name) throws IOException {
		View root = layout(activity);
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File("target/screens/" + name + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	/** Measures and lays out the window at the screen's size, as a frame would. */
	public static View layout(Activity activity) {
		View root = activity.getWindow().getDecorView();
		int w = activity.getResources().getDisplayMetrics().widthPixels;
		int h = activity.getResources().getDisplayMetrics().heightPixels;
		root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, w, h);
		return root;
	}

	/** The views on screen (shown and not scrolled or clipped away), parents before children. */
	static List<View> shown(View root) {
		List<View> out = new ArrayList<View>();
		if (root.getVisibility() != View.VISIBLE || !root.getGlobalVisibleRect(new Rect()))
			return out;
		out.add(root);
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
				out.addAll(shown(((ViewGroup) root).getChildAt(i)));
		return out;
	}
}
