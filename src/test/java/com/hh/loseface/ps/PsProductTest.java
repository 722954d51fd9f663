/*
 * Tests for the request's detail page: what it shows, paging of works, adopting a work and paying
 * its author, praise and collection, previewing, comments with replies and emoji, and reporting.
 * Each test seeds the store with PsScreens.request and work, often backdating a work's created
 * time to fix the list order. It opens the page through requestPage, as a logged-in user where
 * needed, acts on the views and then checks the store objects the backend changed. The works list
 * is newest first, and adapter positions count its header, so the first work is at position 1.
 */
package com.hh.loseface.ps;

import static com.hh.loseface.AppHost.awaitToast;
import static com.hh.loseface.AppHost.next;
import static com.hh.loseface.AppHost.type;
import static com.hh.loseface.AppHost.loggedIn;
import static com.hh.loseface.ps.PsScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.hh.loseface.AppHost;
import com.hh.loseface.base.BaseActivity;
import com.rongc.shzp.R;

import backend.Store;
import entity.EmojiPackageEntity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.SCREEN)
public class PsProductTest {

	@Test
	public void theRequestPageShowsTheRequestAndTheWorksForIt() {
		Store.User owner = newUser("0"), painter = newUser("0");
		Store.Request r = request(owner, "把背景换成雪山", "8", "换背景", 0);
		// The painter's work is made a minute older, so the owner's newer one is listed first.
		work(painter, r, "雪山版").created -= 60000;
		work(owner, r, "自己试了一版");
		Activity page = requestPage(AppHost.startApp(screen -> {
		}), r);
		List<String> texts = AppHost.texts(page);
		// "2楼/2人" counts two works from two different users.
		assertTrue(texts.toString(), texts.containsAll(Arrays.asList("把背景换成雪山", "悬赏8元", "2楼/2人", owner.nickName)));
		ListView works = (ListView) page.findViewById(R.id.image_ps_listView);
		assertEquals(Arrays.asList("自己试了一版", "雪山版"), rows(works, R.id.tv_content));
	}

	@Test
	public void scrollingToTheEndAddsTheNextPageOfWorks() {
		Store.User painter = newUser("0");
		Store.Request r = request(newUser("0"), "把天空换成晚霞", "5", "换背景", 0);
		List<String> shown = new ArrayList<String>();
		for (int i = 0; i < 23; i++) {
			// Work i is i minutes older, so 晚霞0 is newest and the list order equals the order of
			// shown. 23 works load as 10, then 20, then 23.
			work(painter, r, "晚霞" + i).created -= i * 60000;
			shown.add("晚霞" + i);
		}
		Activity page = requestPage(AppHost.startApp(screen -> {
		}), r);
		ListView works = (ListView) page.findViewById(R.id.image_ps_listView);
		// Checked at once, because requestPage has already settled the first page.
		assertEquals(shown.subList(0, 10), rows(works, R.id.tv_content));
		PsListsTest.scrollToEnd(page, works);
		PsListsTest.awaitRows(works, R.id.tv_content, shown.subList(0, 20));
		PsListsTest.scrollToEnd(page, works);
		PsListsTest.awaitRows(works, R.id.tv_content, shown);
	}

	@Test
	public void theOwnerAdoptsOneWorkAndItsAuthorIsPaid() {
		Store.User owner = newUser("0"), painter = newUser("0"), other = newUser("0");
		Store.Request r = request(owner, "帮我P个大长腿", "6", "美颜", 0);
		Store.Work first = work(painter, r, "腿长了");
		// A minute older than the other work, so it is the second work, at adapter position 2.
		first.created -= 60000;
		work(other, r, "腿更长了");
		Activity page = requestPage(loggedIn(owner), r);
		ListView works = (ListView) page.findViewById(R.id.image_ps_listView);
		View row = works.getAdapter().getView(2, null, works);
		assertEquals("腿长了", AppHost.texts(row.findViewById(R.id.tv_content)).get(0));
		row.findViewById(R.id.btn_adopt).performClick();
		// The adopt tap opens a confirmation dialog; its confirm button does the adoption.
		dialog().findViewById(R.id.tv_confirm).performClick();
		awaitToast("采纳成功");
		assertEquals(first.productId, r.adopted);
		// The painter started with 0, so the 6 reward lands in the wallet. stripTrailingZeros
		// matters because BigDecimal.equals treats 6.00 and 6 as different.
		assertEquals(new BigDecimal("6"), STORE.purse(painter.userId).wallet.stripTrailingZeros());
		// A fresh row is built so that it reflects the adopted state.
		row = works.getAdapter().getView(2, null, works);
		assertEquals(View.VISIBLE, row.findViewById(R.id.tv_adopted).getVisibility());
		assertEquals(View.GONE, row.findViewById(R.id.btn_adopt).getVisibility());

		// A second adoption, on the newer work at position 1, is refused: r.adopted stays the same
		// and the other author's wallet stays at zero.
		works.getAdapter().getView(1, null, works).findViewById(R.id.btn_adopt).performClick();
		dialog().findViewById(R.id.tv_confirm).performClick();
		awaitToast("该悬赏已采纳过作品");
		assertEquals(first.productId, r.adopted);
		assertEquals(BigDecimal.ZERO, STORE.purse(other.userId).wallet.stripTrailingZeros());
	}

	@Test
	public void aUserPraisesAndCollectsTheRequest() {
		Store.User fan = newUser("0");
		Store.Request r = request(newUser("0"), "给我加个光环", "2", "搞笑", 0);
		Activity home = loggedIn(fan);
		Activity page = requestPage(home, r);
		page.findViewById(R.id.layout_praise).performClick();
		assertTrue(AppHost.runUntil(() -> r.praises.contains(fan.userId), 20));
		assertEquals("1", AppHost.texts(page.findViewById(R.id.tv_praise)).get(0));
		// Before collecting, the menu's first entry offers 收藏.
		assertEquals("收藏", menu(page).get(0));
		ListView items = (ListView) dialog().findViewById(R.id.lv_popwindow);
		items.performItemClick(items.getChildAt(0), 0, 0);
		awaitToast("收藏成功");
		// The page is closed and reopened, so the collected state and praise count shown next come
		// from the backend.
		page.finish();
		page = requestPage(home, r);
		assertEquals("取消收藏", menu(page).get(0));
		assertTrue(AppHost.texts(page.findViewById(R.id.layout_praise)).contains("1"));
	}

	@Test
	public void theWorksArePreviewedOneByOneAfterTheRequestPicture() {
		Store.User fan = newUser("0"), painter = newUser("0");
		Store.Request r = request(newUser("0"), "P一个星空背景", "9", "换背景", 0);
		// 星空一 is made older, so 星空二 is the newer work.
		work(painter, r, "星空一").created -= 60000;
		Store.Work newer = work(painter, r, "星空二");
		Activity home = loggedIn(fan);
		home.findViewById(R.id.btn_xplay).performClick();
		ListView list = (ListView) home.findViewById(R.id.ps_listview);
		assertTrue(AppHost.runUntil(() -> list.getAdapter() != null && rows(list, R.id.tv_desc).contains(r.depict), 20));
		View row = list.getAdapter().getView(rows(list, R.id.tv_desc).indexOf(r.depict), null, list);
		((ViewGroup) row.findViewById(R.id.image_container)).getChildAt(1).performClick();
		Activity preview = next();
		// "1/3" counts the request picture plus the two works.
		assertTrue(AppHost.runUntil(() -> AppHost.texts(preview).contains("1/3"), 20));
		((ViewPager) preview.findViewById(R.id.pager)).setCurrentItem(1);
		// The second preview page is the newer work: the praise below lands on newer.
		assertTrue(AppHost.texts(preview).contains("2/3"));
		preview.findViewById(R.id.praise_layout).performClick();
		assertTrue(AppHost.runUntil(() -> newer.praises.contains(fan.userId), 20));
	}

	@Test
	public void aCommentUnderAWorkIsShownAndAnswered() {
		Store.User fan = newUser("0"), painter = newUser("0");
		Store.Request r = request(newUser("0"), "P一只会飞的狗", "3", "搞笑", 0);
		Store.Work w = work(painter, r, "飞狗");
		Store.Comment k = new Store.Comment();
		k.userId = painter.userId;
		k.text = "翅膀是我画的";
		k.created = System.currentTimeMillis();
		// The comment is put into the store directly, as if the painter had already written it.
		w.comments.add(k);
		Activity page = requestPage(loggedIn(fan), r);
		ListView works = (ListView) page.findViewById(R.id.image_ps_listView);
		works.getAdapter().getView(1, null, works).findViewById(R.id.discuss_layout).performClick();
		// A comment shows as the nickname and the text, joined by a full-width colon.
		String line = painter.nickName + "：翅膀是我画的";
		assertTrue(AppHost.runUntil(() -> AppHost.texts(works.getAdapter().getView(1, null, works)).contains(line), 20));
		ViewGroup comments = (ViewGroup) works.getAdapter().getView(1, null, works).findViewById(R.id.discuss_list_layout);
		// Tapping a comment turns the input into a reply to its author, shown in the hint.
		comments.getChildAt(0).performClick();
		assertEquals("回复：" + painter.nickName, ((TextView) page.findViewById(R.id.edit_discuss)).getHint().toString());
		type(page, R.id.edit_discuss, "太可爱了");
		page.findViewById(R.id.btn_send_discuss).performClick();
		assertTrue(AppHost.runUntil(() -> k.replies.size() == 1, 20));
		assertEquals("太可爱了", k.replies.get(0).text);
		assertEquals(fan.userId, k.replies.get(0).userId);

		// Settles so the reply round trip is finished before the comments are reopened.
		AppHost.settle(5);
		works.getAdapter().getView(1, null, works).findViewById(R.id.discuss_layout).performClick();
		page.findViewById(R.id.iv_emoticons).performClick();
		GridView emoji = (GridView) page.findViewById(R.id.emojiDiscussGridView);
		assertTrue(AppHost.runUntil(() -> emoji.getAdapter() != null && emoji.getAdapter().getCount() > 0, 20));
		emoji.performItemClick(emoji.getAdapter().getView(0, null, emoji), 0, 0);
		assertTrue(AppHost.runUntil(() -> w.comments.size() == 2, 20));
		AppHost.settle(5);
		// After the emoji comment is added and the comments reload, the painter's line must appear
		// exactly once, not doubled.
		assertEquals(1, Collections.frequency(AppHost.texts(works.getAdapter().getView(1, null, works)), line));
	}

	@Test
	public void anEmojiCommentOnTheRequestIsListedWithAllItsComments() {
		Store.User fan = newUser("0"), other = newUser("0");
		Store.Request r = request(newUser("0"), "P一道彩虹", "5", "风景", 0);
		// STORE.source(r) is the work that stands for the request's own picture; comments on it
		// are the request's comments.
		Store.Work src = STORE.source(r);
		for (String text : new String[] { "一楼", "二楼" }) {
			Store.Comment k = new Store.Comment();
			k.userId = other.userId;
			k.text = text;
			// Backdated a minute, so the emoji comment sent later is the newest.
			k.created = System.currentTimeMillis() - 60000;
			src.comments.add(k);
		}
		Activity home = loggedIn(fan);
		Activity page = requestPage(home, r);
		page.findViewById(R.id.layout_discuss).performClick();
		page.findViewById(R.id.iv_emoticons).performClick();
		GridView emoji = (GridView) page.findViewById(R.id.emojiDiscussGridView);
		assertTrue(AppHost.runUntil(() -> emoji.getAdapter() != null && emoji.getAdapter().getCount() > 0, 20));
		emoji.performItemClick(emoji.getAdapter().getView(0, null, emoji), 0, 0);
		assertTrue(AppHost.runUntil(() -> src.comments.size() == 3, 20));
		Store.Comment sent = src.comments.get(2);
		// The sent comment carries the fan's id and type 1.
		assertEquals(Arrays.asList(fan.userId, 1), Arrays.asList(sent.userId, sent.type));
		// The store keeps only the image name; the emoji's logo URL must equal backend URL +
		// "/img/" + name + ".png".
		assertEquals(((EmojiPackageEntity) emoji.getAdapter().getItem(0)).logo,
				AppHost.backend().url() + "/img/" + sent.image + ".png");

		page.finish();
		requestPage(home, r).findViewById(R.id.layout_discuss).performClick();
		Activity all = next();
		ListView list = (ListView) all.findViewById(R.id.discussListView);
		assertTrue(AppHost.runUntil(() -> rows(list, R.id.tv_username).size() == 3, 20));
		// The first row after the headers is the newest comment, the fan's emoji comment, which
		// shows an image.
		View newest = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
		assertEquals(fan.nickName, AppHost.texts(newest.findViewById(R.id.tv_username)).get(0));
		assertEquals(View.VISIBLE, newest.findViewById(R.id.iv_discuss_image).getVisibility());
		// Rows 1 and 2 are the two seeded comments, newest first; both were made in the same
		// millisecond, so 二楼, added later, comes first.
		assertEquals(Arrays.asList("二楼", "一楼"), rows(list, R.id.tv_content).subList(1, 3));
	}

	@Test
	public void theRequestPictureIsReportedFromItsMenu() {
		Store.User fan = newUser("0");
		Store.Request r = request(newUser("0"), "P掉后面的路人", "3", "去路人", 0);
		Activity page = requestPage(loggedIn(fan), r);
		page.findViewById(R.id.layout_more).performClick();
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.layout_report).performClick();
		BaseActivity report = (BaseActivity) next();
		ListView reasons = (ListView) report.findViewById(R.id.reasonListView);
		// Reason at position 1 is chosen, and the tv_right button of the report screen sends it.
		reasons.performItemClick(reasons.getAdapter().getView(1, null, reasons), 1, 1);
		report.tv_right.performClick();
		awaitToast("举报成功");
		// The last report's values are compared in the order its map yields them: reporter,
		// request id, reason.
		assertEquals(Arrays.asList(fan.userId, r.productId, "广告"),
				new ArrayList<String>(STORE.reports.get(STORE.reports.size() - 1).values()));
	}

	/** Opens the title bar's menu and gives its entries. */
	static List<String> menu(Activity page) {
		page.findViewById(R.id.iv_right).performClick();
		ListView items = (ListView) dialog().findViewById(R.id.lv_popwindow);
		// Waits at most 5 steps for the popup list's rows; the outcome is not asserted, so an
		// empty menu returns an empty list.
		AppHost.runUntil(() -> items.getChildCount() > 0, 5);
		return AppHost.texts(items);
	}

	@Test
	public void onlyTheOwnerIsOfferedToAdopt() {
		Store.User owner = newUser("0"), painter = newUser("0");
		Store.Request r = request(owner, "把照片调成黑白", "4", "风景", 0);
		work(painter, r, "黑白版");
		Activity page = requestPage(loggedIn(painter), r);
		ListView works = (ListView) page.findViewById(R.id.image_ps_listView);
		// Logged in as the painter, not the owner, so the work's row hides the adopt button.
		assertEquals(View.GONE, works.getAdapter().getView(1, null, works).findViewById(R.id.btn_adopt).getVisibility());
	}
}
