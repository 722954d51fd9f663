/*
 * Robolectric tests of screens reached from the wallet area: the shop page opened from the
 * red-packet menu, the coupon list, and the recommended apps. They also cover a drawing request
 * sent to a painter, which must add one order to the store. Apart from the recommended apps, which
 * are launched directly, each test logs in through `fromUserTab`.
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
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.hh.loseface.AppHost;
import com.hh.loseface.activity.PainterHomeActivity;
import com.hh.loseface.activity.RecommendAppActivity;
import com.rongc.shzp.R;

import backend.Store;

/** The shop where red packets are spent, coupons, recommended apps and drawings asked of a painter. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.SCREEN)
public class ShopTest {

	@Test
	public void theRedPacketsMenuOpensTheShopPage() {
		Activity red = fromUserTab(newUser("0"), R.id.red_packet_layout);
		// The right icon opens a popup list. Its first item starts the screen holding the shop web
		// page.
		red.findViewById(R.id.iv_right).performClick();
		((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_popwindow)).performItemClick(null, 0, 0);
		Activity shop = next();
		WebView page = (WebView) shop.findViewById(R.id.webView);
		assertTrue(AppHost.runUntil(() -> shadowOf(page).getLastLoadedUrl() != null, 20));
		// The page must come from the backend's own base URL with the path "/page/shop".
		assertEquals(AppHost.backend().url() + "/page/shop", shadowOf(page).getLastLoadedUrl());
	}

	@Test
	public void couponsOpenFromTheUserTab() {
		Activity coupons = fromUserTab(newUser("0"), R.id.home_coupons_layout);
		assertTrue(AppHost.listsItems(coupons));
	}

	@Test
	public void recommendedAppsAreListed() {
		// The result is dropped. The call comes before the screen is launched directly, without
		// any login steps.
		AppHost.backend();
		Activity apps = launch(new Intent(RuntimeEnvironment.getApplication(), RecommendAppActivity.class));
		waitFor(apps, "闪绘贴纸");
		assertTrue(AppHost.texts(apps).contains("拍照即出手绘效果"));
	}

	@Test
	public void aDrawingAskedOfAPainterIsSent() {
		Store.User u = newUser("0");
		fromUserTab(u, R.id.home_wallet_layout);
		// The painter screen is started straight from `home` with the extra "discussUserId" set to
		// "10003". That same id comes back as `drawId` in the stored order.
		home.startActivity(new Intent(home, PainterHomeActivity.class).putExtra("discussUserId", "10003"));
		Activity painter = next();
		waitFor(painter, "画画的猫");
		Activity require = open(painter, R.id.btn_product_require);
		waitFor(require, "Q版头像");
		GridView contents = (GridView) require.findViewById(R.id.content_gridView);
		// The returned texts are ignored. The call lays out the grid so that `getChildAt(1)`
		// exists.
		AppHost.texts(require);
		// The second content item is picked. The stored order records typeId "12".
		contents.getChildAt(1).performClick();
		type(require, R.id.edit_require, "画一张写实头像");
		type(require, R.id.edit_contact, "QQ 12345678");
		require.findViewById(R.id.btn_submit).performClick();
		awaitToast("需求已提交，画师会尽快联系您");
		Store store = AppHost.backend().store;
		synchronized (store) {
			Store.Order o = store.orders.get(store.orders.size() - 1);
			// The last order must belong to this user, have kind "draw", and carry the painter id,
			// the type and the typed description.
			assertEquals(u.userId + " draw 10003 12 画一张写实头像", o.userId + " " + o.kind + " " + o.details.get("drawId")
					+ " " + o.details.get("typeId") + " " + o.details.get("description"));
		}
	}
}
