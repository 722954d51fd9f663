/*
 * Walks the interest circles from the play tab. It finds a seeded circle by search, joins and
 * leaves it, and creates, edits and dismisses a circle. It also checks the create form's required
 * fields, an empty search, someone else's circle and joining while logged out. Screens are reached
 * by clicks or launched directly through open. Screens the app starts are taken with this class's
 * next, which also settles them. Results are checked on screen through rows, works and the waitFor
 * helpers, and in the shared STORE, read by circle under its lock.
 */
package com.hh.loseface.circle;

import static com.hh.loseface.AppHost.waitForToast;
import static com.hh.loseface.AppHost.waitFor;
import static com.hh.loseface.AppHost.find;
import static com.hh.loseface.AppHost.first;
import static com.hh.loseface.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.easemob.chatxshow.activity.ChatActivity;
import com.hh.loseface.AppHost;
import com.hh.loseface.activity.CircleCreateActivity;
import com.hh.loseface.activity.CircleEditActivity;
import com.hh.loseface.activity.CircleHomeActivity;
import com.hh.loseface.activity.CircleListActivity;
import com.hh.loseface.activity.LoginActivity;
import com.hh.loseface.content.CircleListView;
import com.hh.loseface.content.CircleSearchView;
import com.rongc.shzp.R;

import app.AppContextHolder;
import app.chat.ChatUtils;
import backend.Store;
import entity.ProductDetail;

/** 兴趣圈 from the play tab: the user's circles, search, create, a circle's page, join, edit, dismiss. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.SCREEN)
public class CircleTest {
	/**
	 * This is the shared backend store; circle() reads its circle list under the store's lock.
	 */
	static final Store STORE = AppHost.backend().store;

	@Test
	public void circleIsFoundJoinedCreatedEditedAndDismissed() throws IOException {
		Store.User u = AppHost.newUser("quan123", "圈友");
		Activity home = AppHost.startApp(screen -> {
		});
		home.findViewById(R.id.btn_xplay).performClick();
		AppHost.settle(20);
		// Logged out, the first tap opens login; after logging in, the same tap opens the circle
		// list.
		home.findViewById(R.id.circle_layout).performClick();
		logIn(next(), u);
		home.findViewById(R.id.circle_layout).performClick();
		CircleListActivity circles = (CircleListActivity) next();
		// A new user has joined no circles; the list also shows a dialog on opening, which is
		// closed here.
		waitFor(circles, "0个兴趣圈");
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		ShadowDialog.getLatestDialog().dismiss();

		// Search finds a seeded circle among all circles; its page shows its members' works.
		((TextView) circles.findViewById(R.id.edit_search)).setText("摄影");
		// Text in the search box swaps the circle list for the search view's list.
		ListView found = list(circles, CircleSearchView.class);
		waitForRow(found, "风景摄影");
		// Search results come under an all-circles header.
		assertTrue(rows(found).contains("全部兴趣圈"));
		tapRow(found, "风景摄影");
		CircleHomeActivity scenery = (CircleHomeActivity) next();
		waitFor(scenery, "加入圈子");
		Store.Circle k = circle("风景摄影");
		ListView sceneryList = (ListView) scenery.findViewById(R.id.circleListView);
		// The page's grid fills asynchronously, and every work shown must be by a member of the
		// circle.
		assertTrue(AppHost.runUntil(() -> !works(sceneryList).isEmpty(), 20));
		for (ProductDetail w : works(sceneryList))
			assertTrue(w.userId, k.members.contains(w.userId));
		scenery.findViewById(R.id.btn_follow).performClick();
		waitForToast("已加入圈子");
		assertTrue(k.members.contains(u.userId));
		assertEquals("退出圈子", ((TextView) scenery.findViewById(R.id.btn_follow)).getText().toString());
		// The fans tab lists the members, which now include the user's nickname.
		scenery.findViewById(R.id.rb_circle_fans).performClick();
		waitForRow((ListView) scenery.findViewById(R.id.circleListView), u.nickName);

		// The list, refreshed, holds it among the joined circles; leaving takes it out again.
		((TextView) circles.findViewById(R.id.edit_search)).setText("");
		// Clearing the search brings back the user's own list, refreshed to show the joined circle
		// and its latest images.
		ListView mine = list(circles, CircleListView.class);
		waitForRow(mine, "我加入的兴趣圈");
		assertTrue(rows(mine).contains("风景摄影"));
		ViewGroup latest = (ViewGroup) circles.findViewById(R.id.latest_image_layout);
		assertTrue(latest.getChildCount() > 0);
		// Leaves from the circle page still open behind the list; the list and the latest images
		// then empty again.
		scenery.findViewById(R.id.btn_follow).performClick();
		waitForToast("已退出圈子");
		assertFalse(k.members.contains(u.userId));
		assertTrue(AppHost.runUntil(() -> !rows(mine).contains("风景摄影"), 20));
		assertEquals(0, latest.getChildCount());

		// 创建圈子 makes a circle of the user's own, with the user as its first member.
		circles.findViewById(R.id.btn_create_circle).performClick();
		CircleCreateActivity create = (CircleCreateActivity) next();
		type(create, R.id.edit_circle_name, "夜景" + u.userId);
		type(create, R.id.edit_circle_introduce, "拍城市的夜");
		// A cover is required; pickCover answers the chooser with a real PNG file.
		pickCover(create);
		create.findViewById(R.id.tv_right).performClick();
		waitForToast("成功创建圈子夜景" + u.userId);
		assertTrue(create.isFinishing());
		Store.Circle made = circle("夜景" + u.userId);
		// Exactly one circle has that name, it is owned by the user, and the user is its first
		// member.
		assertEquals(1, STORE.circles.stream().filter(other -> other.name.equals(made.name)).count());
		assertEquals(u.userId, made.userId);
		assertEquals("拍城市的夜", made.description);
		assertEquals(u.userId, made.members.get(0));
		waitForRow(mine, "夜景" + u.userId);
		// The row just before the new circle's name is the created-circles header.
		assertEquals("我创建的兴趣圈", rows(mine).get(rows(mine).indexOf("夜景" + u.userId) - 1));

		// Its page offers the owner 编辑; the new introduction comes back on the page.
		tapRow(mine, "夜景" + u.userId);
		CircleHomeActivity own = (CircleHomeActivity) next();
		waitFor(own, "编辑");
		// On the owner's page, tv_right is the edit action.
		own.findViewById(R.id.tv_right).performClick();
		CircleEditActivity edit = (CircleEditActivity) next();
		type(edit, R.id.edit_circle_introduce, "城市的灯火");
		edit.findViewById(R.id.tv_right).performClick();
		waitForToast("成功修改圈子资料");
		assertEquals("城市的灯火", made.description);
		waitFor(own, "城市的灯火");

		// Dismissing removes it from the store and the list, and closes its page.
		own.findViewById(R.id.tv_right).performClick();
		// The edit screen is opened again, this time for its dismiss button, which is confirmed
		// through the dialog.
		CircleEditActivity dismiss = (CircleEditActivity) next();
		dismiss.findViewById(R.id.btn_dismiss_circle).performClick();
		// tap finds the dialog view showing the text and clicks it or its nearest parent that has
		// a click listener.
		tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), "解散");
		waitForToast("成功解散圈子夜景" + u.userId);
		assertEquals(null, circle("夜景" + u.userId));
		assertTrue(own.isFinishing());
		assertTrue(AppHost.runUntil(() -> !rows(mine).contains("夜景" + u.userId), 20));
		// The user is left with no circles.
		waitFor(circles, "0个兴趣圈");
	}

	@Test
	public void circleNeedsNameIntroductionAndCover() throws IOException {
		Store.User u = AppHost.newUser("quan123", "圈主");
		CircleCreateActivity create = (CircleCreateActivity) open(u, CircleCreateActivity.class, new Intent());
		// The store size is taken first, so the test can show that no failed submit created a
		// circle.
		int before = STORE.circles.size();
		type(create, R.id.edit_circle_introduce, "没有名字");
		create.findViewById(R.id.tv_right).performClick();
		// Each missing field gets its own toast, checked in order: name, then introduction, then
		// cover.
		assertEquals("亲，需给圈子赐名噢", ShadowToast.getTextOfLatestToast());
		type(create, R.id.edit_circle_name, "无简介");
		type(create, R.id.edit_circle_introduce, "");
		create.findViewById(R.id.tv_right).performClick();
		assertEquals("亲，圈子的CEO要负责填写圈子简介的", ShadowToast.getTextOfLatestToast());
		type(create, R.id.edit_circle_introduce, "没有封面");
		create.findViewById(R.id.tv_right).performClick();
		assertEquals("亲，请上传一张圈子背景图吧", ShadowToast.getTextOfLatestToast());
		// Settling gives any request time to reach the store before the count is compared.
		AppHost.settle(5);
		assertEquals(before, STORE.circles.size());
		assertFalse(create.isFinishing());
	}

	@Test
	public void searchWithoutMatchSaysSo() {
		Store.User u = AppHost.newUser("quan123", "圈友");
		Activity circles = open(u, CircleListActivity.class, new Intent());
		((TextView) circles.findViewById(R.id.edit_search)).setText("潜水");
		waitForToast("亲，没有搜索到“潜水”相关兴趣圈");
		// The search list stays empty while a toast names the search term.
		assertTrue(rows(list(circles, CircleSearchView.class)).isEmpty());
	}

	/** Someone else's circle: no 编辑 but join and a private message to its owner. */
	@Test
	public void othersCircleOffersJoinAndMessageToItsOwner() {
		// Chat is logged out first, so the later wait sees the login for this user and not an
		// earlier one.
		ChatUtils.getinstance().logout();
		Store.User u = AppHost.newUser("quan123", "圈友");
		Store.Circle k = circle("修图互助");
		CircleHomeActivity page = (CircleHomeActivity) open(u, CircleHomeActivity.class,
				new Intent().putExtra("circleId", k.id));
		waitFor(page, "加入圈子");
		assertFalse(AppHost.texts(page).contains("编辑"));
		// The message entry relies on the chat login, so the test waits for it before tapping.
		assertTrue("chat login", AppHost.runUntil(
				() -> (ChatUtils.CHAT_IDPR + u.userId).equals(AppContextHolder.getInstance().getUserName()), 10));
		page.findViewById(R.id.iv_right).performClick();
		((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_popwindow)).performItemClick(null, 0, 0);
		assertTrue("chat opened", AppHost.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication())
				.peekNextStartedActivity() != null, 20));
		Activity chat = next();
		assertEquals(ChatActivity.class, chat.getClass());
		// The chat target is the owner's chat name: the prefix plus the circle's userId.
		assertEquals(ChatUtils.CHAT_IDPR + k.userId, chat.getIntent().getStringExtra("userId"));
	}

	/** On the play tab's circle rows, logged out: the page shows, joining asks for login first. */
	@Test
	public void joiningLoggedOutAsksForLogin() {
		Activity home = AppHost.startApp(screen -> {
		});
		home.findViewById(R.id.btn_xplay).performClick();
		AppHost.settle(20);
		ListView rows = (ListView) home.findViewById(R.id.circle_listview);
		waitForRow(rows, "风景摄影");
		tapRow(rows, "风景摄影");
		CircleHomeActivity page = (CircleHomeActivity) next();
		waitFor(page, "分享你拍到的风景");
		// The members are copied because the store's list is live and would change along with the
		// circle.
		List<String> members = new ArrayList<String>(circle("风景摄影").members);
		page.findViewById(R.id.btn_follow).performClick();
		// Joining while logged out opens login instead, and after settling the members are
		// unchanged.
		assertEquals(LoginActivity.class, next().getClass());
		AppHost.settle(5);
		assertEquals(members, circle("风景摄影").members);
	}

	/** Starts the app, logs in, and opens the screen. */
	static Activity open(Store.User u, Class<? extends Activity> type, Intent intent) {
		// Leaves the app logged in as u; the home screen it returns is not needed.
		AppHost.loggedIn(u);
		return AppHost.launch(intent.setClass(RuntimeEnvironment.getApplication(), type));
	}

	static void logIn(Activity login, Store.User u) {
		assertEquals(LoginActivity.class, login.getClass());
		AppHost.logIn(login, u);
	}

	/**
	 * Searches by name under the store lock and returns null when nothing matches, as after a
	 * dismissal.
	 */
	static Store.Circle circle(String name) {
		synchronized (STORE) {
			for (Store.Circle k : STORE.circles)
				if (k.name.equals(name))
					return k;
		}
		return null;
	}

	/** Launches the screen the app just started. */
	static Activity next() {
		Activity screen = AppHost.next();
		// Settling lets the new screen's first loads finish before the test uses it.
		AppHost.settle(20);
		return screen;
	}

	/** Answers the picture chooser that the cover's 相册 opens with a picture file. */
	static void pickCover(Activity screen) throws IOException {
		screen.findViewById(R.id.iv_circle_cover).performClick();
		((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_popwindow)).performItemClick(null, 1, 1);
		Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
		// nanoTime keeps each file name unique; the file holds a small 72 by 40 PNG written to the
		// cache dir.
		File file = new File(screen.getCacheDir(), "cover" + System.nanoTime() + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(72, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Answers the picker with RESULT_OK and the file's URI, as a gallery would.
		shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
	}

	static ListView list(Activity screen, Class<? extends View> holder) {
		// Takes the first view of the given class in the window and returns its listView; the
		// circle list and the search view each hold one.
		return (ListView) first(screen.getWindow().getDecorView(), holder).findViewById(R.id.listView);
	}

	/** The texts of the list's rows, headers and footers left out. */
	static List<String> rows(ListView list) {
		List<String> out = new ArrayList<String>();
		// Nothing is collected while the adapter is null, and header and footer positions are
		// skipped.
		for (int i = list.getHeaderViewsCount(); list.getAdapter() != null
				&& i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++)
			texts(list.getAdapter().getView(i, null, list), out);
		return out;
	}

	static void texts(View v, List<String> out) {
		// Collects only visible, non-empty texts, depth first through child groups.
		if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).getText().length() > 0)
			out.add(((TextView) v).getText().toString());
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			texts(((ViewGroup) v).getChildAt(i), out);
	}

	/** The works a grid list shows (each cell carries its work as its tag). */
	static List<ProductDetail> works(ListView list) {
		List<ProductDetail> out = new ArrayList<ProductDetail>();
		// Each row is a group of cells, and every cell's tag is collected.
		for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
			ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
			for (int j = 0; j < row.getChildCount(); j++)
				out.add((ProductDetail) row.getChildAt(j).getTag());
		}
		return out;
	}

	static void tapRow(ListView list, String text) {
		// Headers are skipped but footers are not; the first row containing the text wins.
		for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			List<String> texts = new ArrayList<String>();
			texts(row, texts);
			if (texts.contains(text)) {
				// The tap goes to a row view the adapter just built, so it reaches only listeners
				// that the adapter sets on that row's views.
				tap(row, text);
				return;
			}
		}
		// The failure lists the rows that were seen.
		throw new AssertionError(text + " not in " + rows(list));
	}

	/** Taps the view showing the text, or its nearest parent that listens for clicks. */
	static void tap(View root, String text) {
		View v = find(root, text);
		assertNotNull(text, v);
		// Climbs to the nearest ancestor with a click listener and stops at root.
		while (!v.hasOnClickListeners() && v != root)
			v = (View) v.getParent();
		v.performClick();
	}

	static void waitForRow(ListView list, String text) {
		// Polls with a limit of 20; the failure message lists the rows as they were at call time.
		assertTrue(text + " in " + rows(list), AppHost.runUntil(() -> rows(list).contains(text), 20));
	}
}
