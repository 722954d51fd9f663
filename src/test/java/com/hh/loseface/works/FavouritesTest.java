/*
 * Checks that keeping a work from its detail menu, or an author from their page, is recorded in
 * the store and listed in the collection screen. It also checks that taking it back removes it.
 * Menu entries are chosen with Screens.tapInDialog from the dialog shown last, and each look at
 * the work list opens a fresh collection screen through favouriteWorks.
 */
package com.hh.loseface.works;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.hh.loseface.AppHost;
import com.hh.loseface.activity.UserCollectionActivity;
import com.hh.loseface.activity.UserHomeActivity;
import com.hh.loseface.content.AuthorView;
import com.hh.loseface.content.CollectionProductView;
import com.rongc.shzp.R;

import backend.Store;

/** Favourite works and authors: kept from the detail and the user's page, listed in 我的收藏. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.SCREEN)
public class FavouritesTest {

	/**
	 * A new screen on each call makes the list reload from the store, and a set adapter marks the
	 * load as done.
	 */
	static AdapterView<?> favouriteWorks() {
		Activity collection = Screens.open(UserCollectionActivity.class, new Intent());
		AdapterView<?> list = Screens.list(collection, CollectionProductView.class, R.id.list);
		Screens.waitFor("favourites loaded", () -> list.getAdapter() != null);
		return list;
	}

	@Test
	public void workKeptFromItsDetailIsListedUntilTakenBack() {
		Screens.login("13800000002");
		Activity detail = WorkDetailTest.openWork("5");
		AppHost.waitFor(detail, AppHost.backend().store.work("5").description);
		detail.findViewById(R.id.iv_right).performClick();
		Screens.tapInDialog("收藏");
		AppHost.waitForToast("收藏成功");
		assertTrue(Screens.works(favouriteWorks()).contains("5"));

		detail.findViewById(R.id.iv_right).performClick();
		Screens.tapInDialog("取消收藏");
		AppHost.waitForToast("取消收藏成功");
		assertFalse(Screens.works(favouriteWorks()).contains("5"));
	}

	@Test
	public void keptAuthorIsFollowedAndListed() {
		Store store = AppHost.backend().store;
		Store.User painter = store.user("10003");
		// Fans are counted before the follow, so the page must show this number first and one more
		// once the author is kept.
		int fans = store.fans(painter);
		Screens.login("13800000001");
		Activity home = Screens.open(UserHomeActivity.class, new Intent().putExtra("discussUserId", "10003"));
		AppHost.waitFor(home, "粉丝" + fans);
		home.findViewById(R.id.iv_more).performClick();
		Screens.tapInDialog("收藏");
		AppHost.waitForToast("收藏成功");
		// Keeping an author adds them to the store's follows of user 10001.
		assertTrue(store.user("10001").follows.contains("10003"));

		Activity collection = Screens.open(UserCollectionActivity.class, new Intent());
		Screens.tap(collection, "作者");
		Screens.waitForRow(Screens.list(collection, AuthorView.class, R.id.list), painter.nickName);
		Activity again = Screens.open(UserHomeActivity.class, new Intent().putExtra("discussUserId", "10003"));
		AppHost.waitFor(again, "粉丝" + (fans + 1));
		again.findViewById(R.id.iv_more).performClick();
		Screens.tapInDialog("取消收藏");
		AppHost.waitForToast("取消收藏成功");
		assertFalse(store.user("10001").follows.contains("10003"));
	}
}
