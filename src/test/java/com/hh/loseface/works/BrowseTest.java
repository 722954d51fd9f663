/*
 * Drives the app's finding screens under Robolectric and checks what they show against the
 * in-memory store reached through AppHost.backend(). Each test logs in through Screens.login where
 * the screen needs a user, opens an activity with Screens.open or follows one a tap started with
 * AppHost.next, then polls with Screens.waitFor or waitForRow until loaded rows appear. Expected
 * values are computed from the same store the screens read, and one test edits a user in the store
 * before opening its screen.
 */
package com.hh.loseface.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.hh.loseface.AppHost;
import com.hh.loseface.activity.AddLabelActivity;
import com.hh.loseface.activity.DiscoverActivity;
import com.hh.loseface.activity.PainterProductActivity;
import com.hh.loseface.activity.RankListActivity;
import com.hh.loseface.activity.SearchActivity;
import com.hh.loseface.content.RankListView;
import com.hh.loseface.content.SearchImageList;
import com.hh.loseface.content.SearchUserList;
import com.rongc.shzp.R;

import backend.Store;

/** Finding works: labels, search, the ranking, the painters and the labels one follows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.SCREEN)
public class BrowseTest {

	@Test
	public void labelOfAWorkSearchesItsWorksAndUsers() {
		Activity detail = WorkDetailTest.openWork("9");
		AppHost.waitFor(detail, "风景");
		Screens.tap(detail, "风景");
		Activity search = AppHost.next();
		assertEquals(SearchActivity.class, search.getClass());
		AdapterView<?> works = Screens.list(search, SearchImageList.class, R.id.loadmore_listview);
		// Waiting for work 9 itself shows the results have arrived before every listed work is
		// checked.
		Screens.waitFor("works found", () -> Screens.works(works).contains("9"));
		// Labels are stored comma-separated, and wrapping them in commas lets only a whole label
		// match. For example, "夜,风景" becomes ",夜,风景,", which contains ",风景,", while a lone label
		// "风景画" would not.
		for (String id : Screens.works(works))
			assertTrue(id, ("," + AppHost.backend().store.work(id).labels + ",").contains(",风景,"));

		// The user tab is chosen and left to settle before typing, so the Enter key searches users
		// instead of works.
		search.findViewById(R.id.user_tab).performClick();
		AppHost.settle(20);
		AppHost.type(search, R.id.edit_search, "猫");
		search.findViewById(R.id.edit_search).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_ENTER));
		Screens.waitForRow(Screens.list(search, SearchUserList.class, R.id.loadmore_listview), "画画的猫");
		// The expected count comes from the store, so the row must show exactly how many works
		// user 10003 has.
		assertTrue(Screens.rows(Screens.list(search, SearchUserList.class, R.id.loadmore_listview))
				.contains("作品：" + AppHost.backend().store.worksOf("10003").size()));
		assertFalse(Screens.rows(Screens.list(search, SearchUserList.class, R.id.loadmore_listview)).contains("阿修"));
	}

	@Test
	public void labelSearchOffersTheTypedAndRelatedLabels() {
		Screens.login("13800000002");
		Activity labels = Screens.open(AddLabelActivity.class, new Intent());
		AdapterView<?> grid = Screens.list(labels, R.id.hot_gridView);
		Screens.waitForRow(grid, "修图");
		AppHost.type(labels, R.id.edit_search_label, "夜");
		// Typing replaces the hot labels. Once the typed label leads, the whole grid must be that
		// label plus the related "夜景" and nothing else.
		Screens.waitFor("labels found", () -> Screens.rows(grid).indexOf("夜") == 0);
		assertEquals(Arrays.asList("夜", "夜景"), Screens.rows(grid));

		labels.findViewById(R.id.tv_right).performClick();
		assertEquals("亲，请点击选择标签", AppHost.toast());
		assertFalse(labels.isFinishing());
		Screens.tapRow(grid, "夜", 0);
		AppHost.type(labels, R.id.edit_search_label, "湖边小屋");
		// A text that no label matches is offered as the only row, so it can be chosen as a new
		// label.
		Screens.waitFor("nothing found", () -> Screens.rows(grid).equals(Arrays.asList("湖边小屋")));
		Screens.tapRow(grid, "湖边小屋", 0);
		Screens.waitFor("both sent", () -> AppHost.backend().store.addedLabels.containsAll(Arrays.asList("夜", "湖边小屋")));
		labels.findViewById(R.id.tv_right).performClick();
		assertTrue(labels.isFinishing());
	}

	@Test
	public void rankingShowsTheUsersByScore() {
		Store store = AppHost.backend().store;
		Screens.login("13800000002");
		Activity rank = Screens.open(RankListActivity.class, new Intent());
		AdapterView<?> list = Screens.list(rank, RankListView.class, 0);
		Screens.waitFor("ranking loaded", () -> list.getAdapter() != null);
		List<String> shown = Screens.rows(list);
		assertTrue(shown.toString(), shown.contains("画画的猫"));
		String first = ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_no1_user)).getText()
				.toString();
		// Recomputes the ranking from the store: each "photo" or "draw" work scores 1 plus its
		// praises, and other kinds score 0. Photos praised 3 and 0 times give (1+3)+(1+0)=5. Only
		// scores are compared, so a tie for first passes. firstScore stays -1, and the check
		// fails, if no user has the name shown first.
		int best = 0, firstScore = -1;
		for (Store.User u : store.users) {
			int score = 0;
			for (Store.Work w : store.worksOf(u.userId))
				score += w.kind.equals("photo") || w.kind.equals("draw") ? 1 + w.praises.size() : 0;
			best = Math.max(best, score);
			if (u.nickName.equals(first))
				firstScore = score;
		}
		assertEquals(best, firstScore);

		View head = list.getAdapter().getView(0, null, list);
		// The shown place ends in "名", which is dropped before parsing.
		int place = Integer.parseInt(((TextView) head.findViewById(R.id.tv_user_rank)).getText().toString().replace("名", ""));
		int[] top = { R.id.tv_no1_user, R.id.tv_no2_user, R.id.tv_no3_user };
		// Row 0 is a header holding the top three, so a place p above 3 is in row p-3; for
		// example, place 4 is in row 1.
		View atPlace = place <= 3 ? head.findViewById(top[place - 1])
				: list.getAdapter().getView(place - 3, null, list).findViewById(R.id.tv_user);
		assertEquals("阿修", ((TextView) atPlace).getText().toString());
	}

	@Test
	public void painterListLeadsToThePainterAndTheirWorks() {
		Activity painters = Screens.open(PainterProductActivity.class, new Intent());
		AdapterView<?> list = Screens.list(painters, R.id.painter_product_listView);
		Screens.waitForRow(list, "狐狸头像");
		Screens.tapRow(list, "狐狸头像", R.id.iv_expert_portrait);
		Activity painter = AppHost.next();
		AppHost.waitFor(painter, "画画的猫");
		AdapterView<?> works = Screens.list(painter, R.id.userHomeListView);
		Screens.waitFor("works listed", () -> Screens.works(works).contains("13"));
		for (String id : Screens.works(works))
			assertEquals("10003", AppHost.backend().store.work(id).userId);
	}

	@Test
	public void followedLabelJoinsTheUsersLabels() {
		Store.User user = AppHost.backend().store.user("10002");
		// Set in the store before login, so the discover screen loads these followed labels.
		user.attentionLabel = "修图,蓝天空";
		Screens.login("13800000002");
		Activity discover = Screens.open(DiscoverActivity.class, new Intent());
		AppHost.waitFor(discover, "修图");
		AdapterView<?> hot = Screens.list(discover, R.id.hot_labelGrid);
		Screens.waitFor("hot labels", () -> Screens.rows(hot).stream().anyMatch(t -> t.startsWith("天空(")));
		// The hot label's row text starts with "天空(" and is matched by that prefix, since its
		// ending is not fixed here.
		String sky = Screens.rows(hot).stream().filter(t -> t.startsWith("天空(")).findFirst().get();
		Screens.tapRow(hot, sky, R.id.iv_add_label);
		AppHost.waitFor(discover, "天空");
		// Splitting is needed because "蓝天空" already contains "天空", so a substring check would pass
		// even without the follow.
		assertTrue(user.attentionLabel, Arrays.asList(user.attentionLabel.split(",")).contains("天空"));
	}
}
