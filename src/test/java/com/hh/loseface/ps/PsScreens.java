package com.hh.loseface.ps;

import static com.hh.loseface.AppHost.next;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.hh.loseface.AppHost;
import com.rongc.shzp.R;

import backend.Store;

/** The PS tests' steps: screens opened as the app opens them, a user of their own, a picture to pick. */
final class PsScreens {
	static final Store STORE = AppHost.backend().store;

	/** A user of the test's own, with money in the wallet. */
	static Store.User newUser(String wallet) {
		Store.User u = AppHost.newUser("ps1234", "修图");
		STORE.purse(u.userId).wallet = new java.math.BigDecimal(wallet);
		return u;
	}

	/** The screen an entry of the play tab opens. */
	static Activity playEntry(Activity home, int entry) {
		home.findViewById(R.id.btn_xplay).performClick();
		AppHost.settle(20);
		home.findViewById(entry).performClick();
		Activity screen = next();
		AppHost.settle(20);
		return screen;
	}

	/** Answers the picture chooser the screen opened with a picture file. */
	static File pickPicture(Activity screen) throws IOException {
		Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
		// The picker answered is no screen to wait for: off the started list too.
		shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		File file = new File(screen.getCacheDir(), "pick" + System.nanoTime() + ".png");
		Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.rgb(200, 120, 60));
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		return file;
	}

	/** The text of view id in each row the list's adapter gives, headers and footers left out. */
	static List<String> rows(ListView list, int id) {
		List<String> texts = new ArrayList<String>();
		ListAdapter adapter = list.getAdapter();
		for (int i = list.getHeaderViewsCount(); i < adapter.getCount() - list.getFooterViewsCount(); i++)
			texts.add(((TextView) adapter.getView(i, null, list).findViewById(id)).getText().toString());
		return texts;
	}

	/** A published request of the test's own, made minutesAgo. */
	static Store.Request request(Store.User owner, String depict, String price, String labels, long minutesAgo) {
		synchronized (STORE) {
			Store.Request r = new Store.Request();
			int next = 1;
			for (Store.Request other : STORE.requests)
				next = Math.max(next, Integer.parseInt(other.joinId) + 1);
			r.joinId = String.valueOf(next);
			r.userId = owner.userId;
			r.image = "ask" + next;
			r.depict = depict;
			r.price = price;
			r.labels = labels;
			r.created = System.currentTimeMillis() - minutesAgo * 60000L;
			STORE.requests.add(r);
			STORE.source(r);
			return r;
		}
	}

	/** A retouched picture of author's handed in for the request. */
	static Store.Work work(Store.User author, Store.Request r, String description) {
		synchronized (STORE) {
			Store.Work w = new Store.Work();
			String next = STORE.nextWorkId();
			w.productId = next;
			w.userId = author.userId;
			w.image = "ps" + next;
			w.description = description;
			w.joinId = r.joinId;
			w.created = System.currentTimeMillis();
			STORE.works.add(w);
			return w;
		}
	}

	/** The page of the request (the newest), opened from the play tab's list. */
	static Activity requestPage(Activity home, Store.Request r) {
		home.findViewById(R.id.btn_xplay).performClick();
		ListView list = (ListView) home.findViewById(R.id.ps_listview);
		assertTrue(AppHost.runUntil(() -> list.getAdapter() != null && rows(list, R.id.tv_desc).contains(r.depict), 20));
		list.getAdapter().getView(rows(list, R.id.tv_desc).indexOf(r.depict), null, list).performClick();
		Activity page = next();
		assertTrue(AppHost.runUntil(() -> AppHost.texts(page).contains(r.depict), 20));
		AppHost.settle(20);
		return page;
	}

	/** The published requests' requirements, newest first. */
	static List<String> newest() {
		synchronized (STORE) {
			List<Store.Request> list = new ArrayList<Store.Request>(STORE.requests);
			list.removeIf(r -> !STORE.published(r));
			list.sort(java.util.Comparator.comparingLong((Store.Request r) -> -r.created));
			List<String> depicts = new ArrayList<String>();
			for (Store.Request r : list)
				depicts.add(r.depict);
			return depicts;
		}
	}

	static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}
}
