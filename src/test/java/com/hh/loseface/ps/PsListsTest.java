/*
 * Tests for the app's request lists, driven through the real screens under Robolectric and checked
 * against the backend store the tests fill through the PsScreens helpers. Each test opens a list,
 * taps, scrolls or types, then waits with AppHost.runUntil or settle before it compares the
 * rendered rows with what is worked out from STORE, such as newest() or highest(). Loading more
 * needs two steps in order: scrollToEnd brings the last row into view, then quiet lays the screen
 * out and waits for the next page. PsProductTest reuses scrollToEnd and awaitRows.
 */
package com.hh.loseface.ps;

import static com.hh.loseface.AppHost.next;
import static com.hh.loseface.AppHost.type;
import static com.hh.loseface.ps.PsScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.hh.loseface.AppHost;
import com.hh.loseface.activity.PricePsActivity;
import com.hh.loseface.activity.PsProductActivity;
import com.rongc.shzp.R;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.SCREEN)
public class PsListsTest {

	@Test
	public void thePlayTabListsTheNewestRequestsAndOpensOne() {
		Activity home = AppHost.startApp(screen -> {
		});
		home.findViewById(R.id.btn_xplay).performClick();
		ListView list = (ListView) home.findViewById(R.id.ps_listview);
		assertTrue(AppHost.runUntil(() -> list.getAdapter() != null, 20));
		// Math.min keeps subList in range when fewer than three requests are published; with two,
		// it compares rows 0 and 1 only.
		awaitRows(list, R.id.tv_desc, newest().subList(0, Math.min(3, newest().size())));
		// getView builds a new row for position 0, the newest request, and taps that row directly.
		list.getAdapter().getView(0, null, list).performClick();
		Activity page = next();
		assertEquals(PsProductActivity.class, page.getClass());
		assertTrue(AppHost.runUntil(() -> AppHost.texts(page).contains(newest().get(0)), 20));
	}

	@Test
	public void theListSortsFiltersRefreshesAndLoadsMore() {
		Store.User owner = newUser("0");
		// Prices cycle 0, 5, 10, 15 (i % 4 * 5). The label is 复古 for i = 0, 3, 6 and 9 and 美颜
		// otherwise. Request i is one day plus i minutes old, so 旧的求P0 is the newest of the
		// twelve.
		for (int i = 0; i < 12; i++)
			request(owner, "旧的求P" + i, String.valueOf(i % 4 * 5), i % 3 == 0 ? "复古" : "美颜", 60 * 24 + i);
		Activity prices = allRequests();
		ListView list = (ListView) prices.findViewById(R.id.fantasypsListView);
		List<String> newest = newest();
		// The first page holds ten rows, and the twelve seeded requests make sure there are at
		// least ten.
		awaitRows(list, R.id.tv_desc, newest.subList(0, 10));
		scrollToEnd(prices, list);
		awaitRows(list, R.id.tv_desc, newest.subList(0, Math.min(20, newest.size())));
		// quiet lets any load-more still in flight finish before sorting starts, so a late page
		// cannot mix into the sorted rows.
		quiet(prices);

		prices.findViewById(R.id.tv_xuan).performClick();
		// The first tap sorts by reward, highest first. The expected top value is computed from
		// the store because requests from other tests can raise the maximum above 15.
		assertTrue(AppHost.runUntil(() -> rows(list, R.id.tv_price).get(0).equals("悬赏" + highest() + "元"), 20));
		quiet(prices);
		// A second tap flips the sort, so the top row now shows the smallest reward, 0.
		prices.findViewById(R.id.tv_xuan).performClick();
		assertTrue(AppHost.runUntil(() -> rows(list, R.id.tv_price).get(0).equals("悬赏0元"), 20));
		scrollToEnd(prices, list);
		assertTrue(AppHost.runUntil(() -> rows(list, R.id.tv_price).size() > 10, 20));
		quiet(prices);
		List<String> ascending = rows(list, R.id.tv_price);
		// Checks every neighbouring pair across both loaded pages, so a page-two row smaller than
		// a page-one row fails.
		for (int i = 1; i < ascending.size(); i++)
			assertTrue(ascending.toString(), price(ascending.get(i - 1)) <= price(ascending.get(i)));

		prices.findViewById(R.id.layout_shai).performClick();
		// The filter opens as a popup window, reached through the Robolectric shadow application's
		// latest popup.
		View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		((TextView) filter.findViewById(R.id.et_filter_label)).setText("复古");
		filter.findViewById(R.id.tv_filter_ok).performClick();
		// Only i = 0, 3, 6 and 9 carry 复古, and they stay newest first.
		awaitRows(list, R.id.tv_desc, Arrays.asList("旧的求P0", "旧的求P3", "旧的求P6", "旧的求P9"));

		// Zero minutes old, so it becomes the newest row; its 复古 label keeps it inside the active
		// filter.
		request(owner, "刚刚发的求P", "3", "复古", 0);
		// Scrolls back up until the first row sits fully at the top (position 0, top not above 0),
		// so that the pull starts from the top of the list.
		while (list.getFirstVisiblePosition() > 0 || list.getChildAt(0).getTop() < 0) {
			list.scrollListBy(-list.getHeight() / 2);
			AppHost.layout(prices);
		}
		pull(prices.findViewById(R.id.refresh_view));
		// The refreshed list keeps the filter and puts the new request first.
		awaitRows(list, R.id.tv_desc, Arrays.asList("刚刚发的求P", "旧的求P0", "旧的求P3", "旧的求P6", "旧的求P9"));
	}

	@Test
	public void searchFindsRequestsByTheirTextAndANewSearchStartsAtItsFirstPage() {
		Store.User owner = newUser("0");
		for (int i = 0; i < 12; i++)
			request(owner, "夜景" + i, "1", "风景", 10 + i);
		// A second user's request, so the nickname search can be checked to leave it out.
		request(newUser("0"), "把猫P成老虎", "8", "搞笑", 5);
		Activity prices = allRequests();
		prices.findViewById(R.id.layout_search).performClick();
		Activity search = next();
		ListView list = (ListView) search.findViewById(R.id.fantasypsListView);
		type(search, R.id.edit_search, owner.nickName);
		// Searching by the owner's nickname matches all twelve 夜景 requests, but the first page
		// holds only ten.
		assertTrue(AppHost.runUntil(() -> rows(list, R.id.tv_desc).size() == 10, 20));
		scrollToEnd(search, list);
		assertTrue(AppHost.runUntil(() -> rows(list, R.id.tv_desc).size() == 12, 20));
		quiet(search);
		type(search, R.id.edit_search, "老虎");
		awaitRows(list, R.id.tv_desc, Arrays.asList("把猫P成老虎"));
		// "夜" alone matches all twelve; typing "夜景11" straight after must replace those results
		// with a one-row first page rather than add to them.
		type(search, R.id.edit_search, "夜");
		type(search, R.id.edit_search, "夜景11");
		awaitRows(list, R.id.tv_desc, Arrays.asList("夜景11"));
	}

	/** Lays the screen out (a list at its end asks for more) and waits for the answers. */
	static void quiet(Activity screen) {
		// Layout comes first so that a list scrolled to its end asks for more; settle then waits
		// for the answer.
		AppHost.layout(screen);
		AppHost.settle(20);
	}

	/** Scrolls the list by a finger's flings until its last row shows. */
	static void scrollToEnd(Activity screen, ListView list) {
		// Each step scrolls half the list's height, and the loop stops after 50 steps even if the
		// last row never shows.
		for (int i = 0; i < 50 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
			list.scrollListBy(list.getHeight() / 2);
			AppHost.layout(screen);
		}
	}

	/** Runs until the list's rows show the texts, and asserts they do. */
	static void awaitRows(View list, int id, List<String> texts) {
		// The result of runUntil is ignored; the assertEquals below reports the difference if the
		// rows never matched.
		AppHost.runUntil(() -> rows((ListView) list, id).equals(texts), 20);
		assertEquals(texts, rows((ListView) list, id));
	}

	static Activity allRequests() {
		Activity prices = playEntry(AppHost.startApp(screen -> {
		}), R.id.tv_ps_more);
		assertEquals(PricePsActivity.class, prices.getClass());
		return prices;
	}

	/** The reward that "悬赏5元" shows. */
	static float price(String shown) {
		// Drops everything but digits and dots: "悬赏5元" becomes "5", which parses to 5.0.
		return Float.parseFloat(shown.replaceAll("[^0-9.]", ""));
	}

	static String highest() {
		// BigDecimal compares the string prices exactly. toPlainString then gives "15" rather than
		// scientific notation, to match the "悬赏…元" text.
		java.math.BigDecimal max = java.math.BigDecimal.ZERO;
		// Reads under the STORE lock, as the PsScreens helpers that write requests do.
		synchronized (STORE) {
			for (Store.Request r : STORE.requests)
				if (STORE.published(r))
					max = max.max(new java.math.BigDecimal(r.price));
		}
		return max.toPlainString();
	}

	/** Pulls the list down by a finger, as far as the refresh asks. */
	static void pull(View frame) {
		// Down at y 50, then twenty moves from 60 to 630 in 30-pixel steps, then up at 650. Each
		// event is stamped y milliseconds after the down event.
		long t = android.os.SystemClock.uptimeMillis();
		frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
		for (int y = 60; y <= 650; y += 30)
			frame.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
		frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 650, 0));
	}
}
