/*
 * Tests the praise, comment and system counters on the messages page and the praise and comment
 * lists behind them. praisedWork writes a work with two praises and one comment straight into the
 * backend store under its lock, so the notices exist before the user logs in. longPress drives a
 * real touch sequence through the main looper to reach a row's long-press menu. The single test
 * checks the counts and both lists, deletes one praise for good, and checks that opening the lists
 * marks them read while the system count stays.
 */
package com.hh.loseface.chat;

import static com.hh.loseface.AppHost.next;
import static com.hh.loseface.chat.Sessions.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.hh.loseface.AppHost;
import com.hh.loseface.activity.NotifyActivity;
import com.rongc.shzp.R;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.SCREEN)
public class NotifyTest {

	/** A work of the user's, praised by two seeded users and commented on by one. */
	static void praisedWork(Store.User u) {
		Store store = AppHost.backend().store;
		synchronized (store) {
			// The ids are built from the user's id, so each test's work is its own; the work is
			// dated a minute before its comment.
			Store.Work w = new Store.Work();
			w.productId = "n" + u.userId;
			w.userId = u.userId;
			w.image = "wn" + u.userId;
			w.description = "晚霞";
			w.created = System.currentTimeMillis() - 60000;
			// Two praise entries give the praise count of 2 that the test later expects.
			w.praises.add("10002");
			w.praises.add("10003");
			Store.Comment c = new Store.Comment();
			c.userId = "10002";
			c.text = "颜色好看";
			c.created = System.currentTimeMillis();
			w.comments.add(c);
			store.works.add(w);
		}
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** A finger held on the list's row past the long-press time, then lifted. */
	static void longPress(Activity screen, ListView list, int row) {
		// The screen is laid out first so its rows have real positions to touch.
		AppHost.layout(screen);
		// The child index is relative to the first visible row, since a list only holds views for
		// the visible rows.
		View child = list.getChildAt(row - list.getFirstVisiblePosition());
		float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
		// Touches down at the row's center, then advances the looper by twice the long-press
		// timeout so the pending long press fires, then lifts at event time 2000.
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() * 2));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void praisesAndCommentsAreCountedListedReadOnceAndDeleted() throws Exception {
		Store.User u = newUser();
		praisedWork(u);
		Activity messages = ChatTest.messages(loggedIn(u));
		// The counts load asynchronously: praise 2 and comment 1 come from praisedWork, and system
		// is 1.
		assertTrue(AppHost.runUntil(() -> text(messages, R.id.tv_praise_num).equals("2"), 10));
		assertEquals("1", text(messages, R.id.tv_discussed_num));
		assertEquals("1", text(messages, R.id.tv_system_num));
		assertEquals(View.VISIBLE, messages.findViewById(R.id.red_point_2).getVisibility());

		messages.findViewById(R.id.praised_notify_layout).performClick();
		NotifyActivity praised = (NotifyActivity) next();
		ListView list = (ListView) praised.findViewById(R.id.id_stickynavlayout_innerscrollview);
		// Footer views count as adapter items, so they are subtracted to count the notices.
		assertTrue(AppHost.runUntil(() -> list.getAdapter().getCount() - list.getFooterViewsCount() == 2, 10));
		List<String> texts = AppHost.texts(praised);
		assertTrue(texts.toString(), texts.contains("阿修") && texts.contains("画画的猫") && texts.contains("赞了"));
		longPress(praised, list, 0);
		// A long press must open the menu, not the work.
		assertNull("no work opened", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
		((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_popwindow)).performItemClick(null, 0, 0);
		assertEquals(1, list.getAdapter().getCount() - list.getFooterViewsCount());
		AppHost.settle(5);
		messages.findViewById(R.id.praised_notify_layout).performClick();
		// Reopening from the messages page loads the list anew, so the single remaining row shows
		// the deletion reached the backend.
		ListView reopened = (ListView) next().findViewById(R.id.id_stickynavlayout_innerscrollview);
		assertTrue("deleted for good", AppHost.runUntil(() -> reopened.getAdapter().getCount() - reopened.getFooterViewsCount() == 1, 10));

		messages.findViewById(R.id.discussed_notify_layout).performClick();
		Activity discussed = next();
		assertTrue(AppHost.runUntil(() -> AppHost.texts(discussed).contains("颜色好看"), 10));
		assertTrue(AppHost.texts(discussed).contains("评论了"));

		// A fresh login reloads the counters: system is still 1, while praises and comments now
		// read as seen.
		Activity again = ChatTest.messages(loggedIn(u));
		assertTrue(AppHost.runUntil(() -> text(again, R.id.tv_system_num).equals("1"), 10));
		assertFalse("praises read", text(again, R.id.tv_praise_num).equals("2"));
		assertFalse("comments read", text(again, R.id.tv_discussed_num).equals("1"));
	}
}
