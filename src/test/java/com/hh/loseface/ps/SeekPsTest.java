/*
 * Tests for publishing a request from the 悬赏求P screen: paying from the wallet, a failed outside
 * payment, the warning for a zero reward, and the order in which confirm reports missing input.
 * fill picks a picture, types the requirement and taps a preset price and a tag. pay then confirms
 * and chooses a payment row in the pay dialog. latest() reads back the request the screen created,
 * which is always the last one appended to the store.
 */
package com.hh.loseface.ps;

import static com.hh.loseface.AppHost.awaitToast;
import static com.hh.loseface.AppHost.texts;
import static com.hh.loseface.AppHost.next;
import static com.hh.loseface.AppHost.type;
import static com.hh.loseface.AppHost.loggedIn;
import static com.hh.loseface.ps.PsScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ListView;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.hh.loseface.AppHost;
import com.hh.loseface.activity.PublishSuccessActivity;
import com.hh.loseface.activity.SeekPsActivity;
import com.rongc.shzp.R;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.SCREEN)
public class SeekPsTest {

	@Test
	public void paidFromTheWalletTheRequestIsPublished() throws Exception {
		// A wallet of 20, so the 5 reward paid below leaves 15.
		Store.User u = newUser("20");
		Activity seek = seekPs(u);
		int before = STORE.requests.size();
		// Preset 1 is the 5 reward, as the price assertion below shows.
		fill(seek, "把天空换成晚霞", 1);
		pay(seek, R.id.balance_pay_layout);
		assertTrue(AppHost.runUntil(seek::isFinishing, 20));
		assertEquals(PublishSuccessActivity.class.getName(), next().getClass().getName());
		Store.Request r = latest();
		assertEquals(u.userId, r.userId);
		assertEquals("把天空换成晚霞", r.depict);
		assertEquals("5", r.price);
		assertEquals("风景", r.labels);
		assertTrue(STORE.published(r));
		// Exactly one request is added.
		assertEquals(before + 1, STORE.requests.size());
		assertEquals(new BigDecimal("15"), STORE.purse(u.userId).wallet.stripTrailingZeros());
	}

	@Test
	public void anUnpaidRequestIsNotPublished() throws Exception {
		Store.User u = newUser("0");
		Activity seek = seekPs(u);
		fill(seek, "去掉背景里的电线", 3);
		// Ali pay with an empty wallet fails: the screen stays open, and the request is stored but
		// not published.
		pay(seek, R.id.ali_pay_layout);
		awaitToast("发布失败");
		assertFalse(seek.isFinishing());
		Store.Request r = latest();
		assertEquals("去掉背景里的电线", r.depict);
		assertFalse(STORE.published(r));
	}

	@Test
	public void aZeroRewardWarnsBeforeItIsPublished() throws Exception {
		Activity seek = seekPs(newUser("0"));
		// Preset 0 is tapped first; the price field is then focused and overwritten with "0".
		fill(seek, "帮我调亮一点", 0);
		seek.findViewById(R.id.edit_price).requestFocus();
		type(seek, R.id.edit_price, "0");
		int before = STORE.requests.size();
		seek.findViewById(R.id.btn_confim).performClick();
		Dialog warn = dialog();
		// A zero reward asks before publishing.
		assertTrue(texts(warn.getWindow().getDecorView()).contains("悬赏金额为0，可能没有人帮你P图哦，确定发布吗？"));
		// tv_second declines, so no request is added. Later, tv_first accepts and the request is
		// published with price "0".
		warn.findViewById(R.id.tv_second).performClick();
		AppHost.settle(5);
		assertEquals(before, STORE.requests.size());
		seek.findViewById(R.id.btn_confim).performClick();
		dialog().findViewById(R.id.tv_first).performClick();
		assertTrue(AppHost.runUntil(seek::isFinishing, 20));
		assertEquals(PublishSuccessActivity.class, next().getClass());
		Store.Request r = latest();
		assertEquals("0", r.price);
		assertTrue(STORE.published(r));
	}

	@Test
	public void confirmAsksForEachMissingPart() throws Exception {
		Activity seek = seekPs(newUser("0"));
		int before = STORE.requests.size();
		seek.findViewById(R.id.btn_confim).performClick();
		awaitToast("请填写基本要求哦~");
		type(seek, R.id.edittext, "修一下光线");
		seek.findViewById(R.id.btn_confim).performClick();
		awaitToast("还没选择图片哦");
		choosePicture(seek);
		seek.findViewById(R.id.edit_price).requestFocus();
		// "2.555" has three decimals and is rejected; "2.5" passes on to the label check.
		type(seek, R.id.edit_price, "2.555");
		seek.findViewById(R.id.btn_confim).performClick();
		awaitToast("请选择正确的金额，小数点后最多两位");
		type(seek, R.id.edit_price, "2.5");
		seek.findViewById(R.id.btn_confim).performClick();
		awaitToast("请选择标签");
		// No rejected confirm stores a request.
		assertEquals(before, STORE.requests.size());
	}

	static Store.Request latest() {
		synchronized (STORE) {
			return STORE.requests.get(STORE.requests.size() - 1);
		}
	}

	/** The play tab's 悬赏求P entry, as the logged-in user. */
	static Activity seekPs(Store.User u) {
		Activity seek = playEntry(loggedIn(u), R.id.ps_layout);
		assertEquals(SeekPsActivity.class, seek.getClass());
		// Waits for the tags to load, because fill taps tag child 2.
		assertTrue(AppHost.runUntil(() -> ((ViewGroup) seek.findViewById(R.id.tagViewGroup)).getChildCount() > 0, 20));
		return seek;
	}

	/** Confirms and pays the way the pay dialog's row names. */
	static void pay(Activity seek, int way) {
		seek.findViewById(R.id.btn_confim).performClick();
		// The pay dialog comes up only after confirm, so the test waits until its order button
		// exists.
		assertTrue(AppHost.runUntil(() -> dialog() != null && dialog().findViewById(R.id.btn_order) != null, 20));
		Dialog pay = dialog();
		pay.findViewById(way).performClick();
		pay.findViewById(R.id.btn_order).performClick();
	}

	/** Picks a picture for the request from the album; its upload starts and is not waited for. */
	static void choosePicture(Activity seek) throws Exception {
		seek.findViewById(R.id.iv_upload_image).performClick();
		ListView choices = (ListView) dialog().findViewById(R.id.lv_popwindow);
		// Row 1 of the picture menu is the album.
		choices.performItemClick(choices.getChildAt(1), 1, 1);
		pickPicture(seek);
	}

	/** Picks a picture from the album, types the requirement, taps a preset price and the label 风景. */
	static void fill(Activity seek, String depict, int price) throws Exception {
		choosePicture(seek);
		type(seek, R.id.edittext, depict);
		((ViewGroup) seek.findViewById(R.id.radioGroup)).getChildAt(price).performClick();
		((ViewGroup) seek.findViewById(R.id.tagViewGroup)).getChildAt(2).performClick();
	}
}
