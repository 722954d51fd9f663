/*
 * Robolectric tests of custom-product orders. The first test starts from the empty orders list and
 * picks a product kind and price on the play tab. It then fills the demand form, attaches a photo
 * and pays through Alipay, which fails. The app then opens my orders, and the stored order is
 * checked. The second test inserts an unpaid order directly into the store. It then cancels and
 * deletes it from the orders screen, checks the status after each step, and reloads to an empty
 * list. `pickPhoto` stands in for the gallery by answering the picker intent with a PNG written to
 * the cache.
 */
package com.hh.loseface.wallet;

import static com.hh.loseface.AppHost.awaitToast;
import static com.hh.loseface.AppHost.waitFor;
import static com.hh.loseface.AppHost.type;
import static com.hh.loseface.wallet.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.hh.loseface.AppHost;
import com.rongc.shzp.R;

import backend.Store;

/** Custom products ordered from the play tab, paid and kept in my orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.SCREEN)
public class OrderTest {

	/** A photo in the gallery, picked for the order. */
	static void pickPhoto(Activity screen) throws IOException {
		// A 60×80 ARGB bitmap is compressed to PNG. PNG is lossless, so the quality of 100 has no
		// effect on the bytes.
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		screen.findViewById(R.id.iv_upload_image).performClick();
		ListView items = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_popwindow);
		// This taps the second entry of the popup list. The activity result below then answers
		// whatever request that entry started.
		items.performItemClick(null, 1, 1);
		Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
		// This takes the next started intent off the application's queue, so a later `next()` does
		// not launch it.
		shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// The result is `RESULT_OK` with a `file:` URI to the PNG, delivered to the screen that
		// asked for it.
		shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
	}

	@Test
	public void aCustomOrderPaidThroughAlipayStaysUnpaidInMyOrders() throws IOException {
		Store.User u = newUser("0");
		// The orders entry is opened only to check the empty-list toast. The test continues on
		// `home`, which `fromUserTab` set.
		fromUserTab(u, R.id.home_order_layout);
		awaitToast("您还没有任何订单");
		home.findViewById(R.id.btn_xplay).performClick();
		// The returned texts are ignored. The call lays out the play tab so `custom_layout` can be
		// tapped.
		AppHost.texts(home);
		Activity tailor = open(home, R.id.custom_layout);
		// Child 1 of the classify layout is the second product category.
		Activity detail = open(tailor, ((ViewGroup) tailor.findViewById(R.id.custom_classify_layout)).getChildAt(1));
		waitFor(detail, "电子版");
		GridView kinds = (GridView) detail.findViewById(R.id.type_gridView);
		// The first kind in the grid sets the price to ￥19.9. The order screen later shows the
		// same amount with two decimals, ￥19.90.
		kinds.getChildAt(0).performClick();
		assertEquals("￥19.9", text(detail, R.id.tv_price));
		Activity submit = open(detail, R.id.btn_order);
		type(submit, R.id.edit_demand, "照着照片画成Q版");
		type(submit, R.id.edit_contact_phone, u.mobile);
		type(submit, R.id.edit_contact_qq, "12345678");
		pickPhoto(submit);
		awaitToast("图片上传成功");
		Activity order = open(submit, R.id.btn_submit);
		waitFor(order, "￥19.90");
		order.findViewById(R.id.ali_pay_layout).performClick();
		order.findViewById(R.id.btn_order).performClick();
		// After the failed Alipay payment, the app starts my orders. `next()` below launches it.
		awaitToast("订购失败");

		Activity mine = next();
		waitFor(mine, "待付款");
		assertTrue(AppHost.texts(mine).contains("Q版头像"));
		Store store = AppHost.backend().store;
		// The store is read under its own lock. The fields are joined into one string so a
		// mismatch shows all of them at once.
		synchronized (store) {
			Store.Order o = store.orders.get(store.orders.size() - 1);
			assertEquals(u.userId + " commodity 0 19.90 电子版", o.userId + " " + o.kind + " " + o.status + " "
					+ o.amount + " " + o.details.get("commodityType"));
		}
	}

	@Test
	public void anUnpaidOrderIsCancelledThenDeleted() {
		Store.User u = newUser("0");
		Store store = AppHost.backend().store;
		Store.Order o = new Store.Order();
		synchronized (store) {
			// The new id is one past the current count, and the order is added under the store's
			// lock before the orders screen loads it.
			o.id = store.orders.size() + 1;
			o.userId = u.userId;
			o.kind = "commodity";
			o.amount = new BigDecimal("39.00");
			o.created = System.currentTimeMillis();
			o.details.put("name", "手机壳定制");
			store.orders.add(o);
		}
		Activity orders = fromUserTab(u, R.id.home_order_layout);
		waitFor(orders, "待付款");
		// The same button is tapped twice. The first tap cancels, with status "3" checked against
		// the same object. The second tap deletes, with status "4".
		orders.findViewById(R.id.btn_cancel_order).performClick();
		awaitToast("取消订单成功");
		waitFor(orders, "已取消");
		assertEquals("3", o.status);
		orders.findViewById(R.id.btn_cancel_order).performClick();
		awaitToast("已经成功删除该订单");
		assertEquals("4", o.status);
		// Pausing and resuming the screen makes it reload. The deleted order no longer counts, so
		// the empty toast appears.
		away(orders);
		back(orders);
		awaitToast("您还没有任何订单");
	}
}
