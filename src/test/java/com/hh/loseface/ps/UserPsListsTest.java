package com.hh.loseface.ps;

import static com.hh.loseface.AppHost.awaitToast;
import static com.hh.loseface.AppHost.next;
import static com.hh.loseface.AppHost.loggedIn;
import static com.hh.loseface.ps.PsScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.hh.loseface.AppHost;
import com.rongc.shzp.R;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.SCREEN)
public class UserPsListsTest {

	@Test
	public void myRequestsAreListedAndTheChosenOneIsDeleted() {
		Store.User me = newUser("0");
		List<String> older = new ArrayList<String>();
		// Twenty filler requests get last arguments 100 to 119, above the named ones (30, 20, 10).
		// The list sorts ascending on that argument, so the named requests lead and the fillers
		// follow in index order.
		for (int i = 0; i < 20; i++) {
			request(me, "旧的求P" + i, "1", "美颜", 100 + i);
			older.add("旧的求P" + i);
		}
		Store.Request old = request(me, "第一次求P", "3", "美颜", 30);
		Store.Request middle = request(me, "第二次求P", "5", "美颜", 20);
		request(me, "第三次求P", "0", "美颜", 10);
		Activity home = loggedIn(me);
		home.findViewById(R.id.home_myps_layout).performClick();
		Activity mine = next();
		ListView list = (ListView) mine.findViewById(R.id.listView);
		assertTrue(AppHost.runUntil(() -> list.getAdapter() != null, 20));
		// Ascending order of the last argument gives 10, 20, 30, so the third request comes first
		// and the first request third.
		assertEquals(Arrays.asList("第三次求P", "第二次求P", "第一次求P"), rows(list, R.id.tv_desc).subList(0, 3));
		PsListsTest.scrollToEnd(mine, list);
		// One scroll to the end loads one more page, giving 20 rows. After the delete, a reload
		// brings back 10, which matches pages of ten rows.
		assertTrue(AppHost.runUntil(() -> rows(list, R.id.tv_desc).size() == 20, 20));

		// The tap on the right title view puts the list in edit mode. Row 1 is "第二次求P" (`middle`),
		// so only that request gets checked and deleted.
		mine.findViewById(R.id.tv_right).performClick();
		((CheckBox) list.getAdapter().getView(1, null, list).findViewById(R.id.checkbox)).setChecked(true);
		mine.findViewById(R.id.layout_delete).performClick();
		dialog().findViewById(R.id.tv_confirm).performClick();
		awaitToast("删除成功");
		assertTrue(AppHost.runUntil(() -> rows(list, R.id.tv_desc).size() == 10, 20));
		assertEquals(Arrays.asList("第三次求P", "第一次求P"), rows(list, R.id.tv_desc).subList(0, 2));
		// The delete must reach the backend: the checked request is gone from the store and its
		// neighbour is kept.
		assertFalse(STORE.requests.contains(middle));
		assertTrue(STORE.requests.contains(old));
		// Loading more after the delete goes on from page 2.
		PsListsTest.scrollToEnd(mine, list);
		// Reloaded page 1 holds the third and first requests plus fillers 0 to 7. With `middle`
		// removed, the backend's page 2 holds fillers 8 to 17. Together that is 2 + 18 = 20 rows,
		// with no gap and no repeat.
		List<String> shown = new ArrayList<String>(Arrays.asList("第三次求P", "第一次求P"));
		shown.addAll(older.subList(0, 18));
		PsListsTest.awaitRows(list, R.id.tv_desc, shown);
	}

	@Test
	public void theRequestsIRetouchedAreListed() {
		// Both users start with a wallet of "0". `other` makes two requests, and `me` adds a work
		// to only one of them.
		Store.User me = newUser("0"), other = newUser("0");
		Store.Request asked = request(other, "帮我换个发型", "7", "美颜", 3);
		request(other, "帮我换个衣服", "7", "美颜", 2);
		work(me, asked, "短发版");
		Activity home = loggedIn(me);
		home.findViewById(R.id.home_psOther_layout).performClick();
		Activity done = next();
		ListView list = (ListView) done.findViewById(R.id.listView);
		assertTrue(AppHost.runUntil(() -> list.getAdapter() != null, 20));
		// Only the request that `me` worked on is listed, so the other request by the same asker
		// is filtered out.
		assertEquals(Arrays.asList("帮我换个发型"), rows(list, R.id.tv_desc));
	}

	@Test
	public void theAdoptedListShowsTheBiggestRewardsFirst() {
		// The row with reward "99" must come before every other row the backend already holds. It
		// also carries the price text shown in its row.
		request(newUser("0"), "悬赏最高的求P", "99", "美颜", 1);
		Activity home = loggedIn(newUser("0"));
		home.findViewById(R.id.home_adopted_layout).performClick();
		Activity adopted = next();
		ListView list = (ListView) adopted.findViewById(R.id.listView);
		assertTrue(AppHost.runUntil(() -> !rows(list, R.id.tv_desc).isEmpty(), 20));
		assertEquals("悬赏最高的求P", rows(list, R.id.tv_desc).get(0));
		assertEquals("悬赏99元", rows(list, R.id.tv_price).get(0));
	}
}
