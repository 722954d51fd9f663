/*
 * Tests a work's detail screen against the in-memory store: comments, replies, hot comments,
 * praise, logged-out favourites, visibility and paged comments. openWork opens the screen with
 * only the work's id, so each test first waits for loaded text. Tests then act through the
 * screen's views and check both what is shown and the store's lists, sometimes editing the store
 * to force a case.
 */
package com.hh.loseface.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.hh.loseface.AppHost;
import com.hh.loseface.activity.DiscussDetailActivity;
import com.hh.loseface.activity.ImagePreviewActivity;
import com.hh.loseface.activity.LoginActivity;
import com.hh.loseface.activity.ProductDetailActivity;
import com.hh.loseface.activity.SearchActivity;
import com.hh.loseface.content.SearchImageList;
import com.rongc.shzp.R;

import backend.Store;
import entity.ProductDetail;
import util.UserInfoUtil;

/** A work's detail: its comments, commenting and replying. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.SCREEN)
public class WorkDetailTest {

	/** Opens a work as a notice does: a ProductDetail that carries only the work's id. */
	static Activity openWork(String productId) {
		// Only productId is set, so the screen must fetch the rest of the work itself.
		ProductDetail work = new ProductDetail();
		work.productId = productId;
		return Screens.open(ProductDetailActivity.class, new Intent().putExtra("productEntity", work));
	}

	static AdapterView<?> comments(Activity detail) {
		return Screens.list(detail, R.id.image_comment_listView);
	}

	@Test
	public void commentsAreListedAddedAndReplied() {
		Store.Work work = AppHost.backend().store.work("6");
		Screens.login("13800000003");
		Activity detail = openWork("6");
		AppHost.waitFor(detail, work.description);
		Screens.waitForRow(comments(detail), "求教程");

		detail.findViewById(R.id.layout_discuss).performClick();
		AppHost.type(detail, R.id.edit_discuss, "换底用的什么软件");
		assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_send_discuss).getVisibility());
		detail.findViewById(R.id.btn_send_discuss).performClick();
		Screens.waitForRow(comments(detail), "换底用的什么软件");
		// A new comment is appended at the end of the work's comments and must carry user 10003.
		Store.Comment added = work.comments.get(work.comments.size() - 1);
		assertEquals("10003", added.userId);

		// Tapping a comment's row makes the next send a reply to it. The text lands as the first
		// reply to comment 0, addressed to user 10004.
		Screens.tapRow(comments(detail), "求教程", 0);
		AppHost.type(detail, R.id.edit_discuss, "有空写一篇");
		detail.findViewById(R.id.btn_send_discuss).performClick();
		AppHost.waitForToast("回复成功");
		assertEquals("有空写一篇", work.comments.get(0).replies.get(0).text);
		assertEquals("10004", work.comments.get(0).replies.get(0).receiverId);
	}

	/** The seeded work 1 has a praised picture comment, shown among the hot ones. */
	@Test
	public void hotCommentOpensItsPictureAndItsRepliesAndTakesOneMore() {
		Screens.login("13800000004");
		Activity detail = openWork("1");
		Screens.waitForRow(comments(detail), "画画的猫");
		// Row 0 holds the hot comments layout, and its child 1 is the first hot comment, hence the
		// wait for more than one child.
		ViewGroup hot = (ViewGroup) comments(detail).getAdapter().getView(0, null, comments(detail))
				.findViewById(R.id.hot_discuss_layout);
		Screens.waitFor("hot comment shown", () -> hot.getChildCount() > 1);
		// The picture inside the comment opens the preview, while a tap on the comment itself
		// opens its replies.
		hot.getChildAt(1).findViewById(R.id.iv_discuss_image).performClick();
		assertEquals(ImagePreviewActivity.class, AppHost.next().getClass());

		hot.getChildAt(1).performClick();
		Activity replies = AppHost.next();
		assertEquals(DiscussDetailActivity.class, replies.getClass());
		AdapterView<?> list = Screens.list(replies, R.id.comment_detail_listView);
		// Reply rows read as the replier, a colon, "回复" with the replied-to name, a colon, then
		// the text.
		Screens.waitForRow(list, "小鹿:回复画画的猫:谢谢");

		AppHost.type(replies, R.id.edit_discuss, "我也觉得");
		replies.findViewById(R.id.btn_send_discuss).performClick();
		AppHost.waitForToast("回复评论成功");
		Screens.waitForRow(list, "路人甲:回复画画的猫:我也觉得");
	}

	@Test
	public void emptyCommentIsNotSent() {
		Store.Work work = AppHost.backend().store.work("6");
		Screens.login("13800000001");
		Activity detail = openWork("6");
		Screens.waitForRow(comments(detail), "求教程");
		int count = work.comments.size(), replies = work.comments.get(0).replies.size();

		detail.findViewById(R.id.layout_discuss).performClick();
		// Whitespace only counts as empty. The send button stays hidden for a new comment, and in
		// reply mode it is shown but disabled.
		AppHost.type(detail, R.id.edit_discuss, "   ");
		assertEquals(View.GONE, detail.findViewById(R.id.btn_send_discuss).getVisibility());
		Screens.tapRow(comments(detail), "求教程", 0);
		AppHost.type(detail, R.id.edit_discuss, "  ");
		assertFalse(detail.findViewById(R.id.btn_send_discuss).isEnabled());
		// performClick runs the listener even on a disabled view, so the toast shows the screen's
		// own check of the blank text.
		detail.findViewById(R.id.btn_send_discuss).performClick();
		assertEquals("还没输入任何评论哦", AppHost.toast());
		AppHost.settle(5);
		assertEquals(count, work.comments.size());
		assertEquals(replies, work.comments.get(0).replies.size());
	}

	@Test
	public void praiseCountsOnceAndListsThePraiser() {
		Store.Work work = AppHost.backend().store.work("8");
		Screens.login("13800000004");
		Activity detail = openWork("8");
		AppHost.waitFor(detail, work.description);
		int before = work.praises.size();
		assertTrue(detail.findViewById(R.id.layout_praise).isEnabled());

		detail.findViewById(R.id.layout_praise).performClick();
		// A text equal to the raised count appears, and the praise view is then disabled so the
		// praise cannot be sent again.
		AppHost.waitFor(detail, String.valueOf(before + 1));
		assertTrue(work.praises.contains("10004"));
		assertFalse(detail.findViewById(R.id.layout_praise).isEnabled());

		Screens.waitFor("praiser shown", () -> detail.findViewById(R.id.like_layout).getVisibility() == View.VISIBLE);
		detail.findViewById(R.id.tv_more_praise).performClick();
		Activity praisers = AppHost.next();
		AppHost.waitFor(praisers, "路人甲");
	}

	@Test
	public void praiseRefusedByTheServerShowsItsMessage() {
		Store.Work work = AppHost.backend().store.work("11");
		Screens.login("13800000002");
		Activity detail = openWork("11");
		AppHost.waitFor(detail, work.description);
		// The praise is added in the store after the screen loaded, so the screen still offers it
		// and the store refuses. The frequency check shows the praise was not added a second time.
		work.praises.add("10002");

		detail.findViewById(R.id.layout_praise).performClick();
		AppHost.waitForToast("你已经赞过了");
		assertEquals(1, java.util.Collections.frequency(work.praises, "10002"));
	}

	@Test
	public void loggedOutFavouriteOpensLogin() {
		Activity detail = openWork("3");
		AppHost.waitFor(detail, AppHost.backend().store.work("3").description);
		detail.findViewById(R.id.iv_right).performClick();
		Screens.tapInDialog("收藏");
		// Screens.started reads the next started intent, so the login screen is checked as
		// requested rather than opened.
		assertEquals(LoginActivity.class.getName(), Screens.started());
	}

	@Test
	public void workMadePrivateIsHiddenFromSearchUntilShownAgain() {
		Store.Work work = AppHost.backend().store.work("12");
		Screens.login("13800000001");
		Activity detail = openWork("12");
		AppHost.waitFor(detail, work.description);
		int works = UserInfoUtil.getUserInfo().productCount;
		detail.findViewById(R.id.iv_right).performClick();
		Screens.tapInDialog("仅自己可见");
		AppHost.waitForToast("作品仅自己可见");
		assertEquals("private", work.kind);

		Activity search = Screens.open(SearchActivity.class, new Intent().putExtra("searchKey", "天空"));
		AdapterView<?> found = Screens.list(search, SearchImageList.class, R.id.loadmore_listview);
		// Work 5 appearing shows the search has answered, so the absence of work 12 means it was
		// left out.
		Screens.waitFor("search answered", () -> Screens.works(found).contains("5"));
		assertFalse(Screens.works(found).contains("12"));

		detail.findViewById(R.id.iv_right).performClick();
		Screens.tapInDialog("所有人可见");
		AppHost.waitForToast("作品所有人可见");
		assertEquals("photo", work.kind);
		assertEquals(works, UserInfoUtil.getUserInfo().productCount);
	}

	@Test
	public void commentsPageInAsTheListScrolls() {
		Store.Work work = AppHost.backend().store.work("10");
		// Twelve comments by user 10003, named "第1条" to "第12条", enough to need more than one page.
		for (int i = 1; i <= 12; i++) {
			Store.Comment k = new Store.Comment();
			k.userId = "10003";
			k.text = "第" + i + "条";
			work.comments.add(k);
		}
		Activity detail = openWork("10");
		Screens.waitForRow(comments(detail), "第12条");
		// The first page reaches "第3条" but not "第2条", so newer comments come first and older ones
		// wait for the next page.
		assertTrue(Screens.rows(comments(detail)).contains("第3条"));
		assertFalse(Screens.rows(comments(detail)).contains("第2条"));

		((ListView) comments(detail)).setSelection(comments(detail).getAdapter().getCount() - 1);
		// Scrolling to the last row makes the list load the next page, which must bring "第1条".
		Screens.waitFor("next page", () -> AppHost.texts(detail) != null
				&& Screens.rows(comments(detail)).contains("第1条"));
	}
}
