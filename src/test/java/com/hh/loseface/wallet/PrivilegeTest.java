/*
 * Robolectric tests of buying a privilege from the user tab. `payFor` waits for the privilege
 * list, checks the first privilege is not yet open, and taps the bottom button. It then waits for
 * the pay dialog with its order button and checks the 15.0 price. One test pays from the wallet
 * and checks the open status, the 90-day expiry date and the reduced balance. The other pays
 * through Alipay and checks that the privilege stays closed and the user has one unpaid privilege
 * order.
 */
package com.hh.loseface.wallet;

import static com.hh.loseface.AppHost.awaitToast;
import static com.hh.loseface.AppHost.waitFor;
import static com.hh.loseface.wallet.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.hh.loseface.AppHost;
import com.rongc.shzp.R;

import backend.Store;

/** Privileges bought from the user tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.SCREEN)
public class PrivilegeTest {

	/** Opens the suggested package of the first privilege: the pay sheet with price and balance. */
	static Dialog payFor(Activity privileges) {
		waitFor(privileges, "修图达人"); // the privileges' list may still be loading
		assertEquals("修图达人", text(privileges, R.id.tv_choose_privilege));
		assertEquals("(未开通)", text(privileges, R.id.tv_status));
		privileges.findViewById(R.id.btn_bottom).performClick();
		// Another dialog may already be the latest one, so the wait continues until the latest
		// dialog has an order button.
		assertTrue(AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != null
				&& ShadowDialog.getLatestDialog().findViewById(R.id.btn_order) != null, 20));
		Dialog pay = ShadowDialog.getLatestDialog();
		assertEquals("15.0元", text(pay, R.id.tv_price_show));
		return pay;
	}

	@Test
	public void payingFromTheWalletOpensThePrivilege() {
		// The balance starts at 36.50, shown as "36.5元". After the 15.0 price it should be 21.50,
		// and `BigDecimal.equals` also compares the scale of two.
		Store.User u = newUser("36.50");
		Activity privileges = fromUserTab(u, R.id.home_privilege_layout);
		Dialog pay = payFor(privileges);
		assertEquals("36.5元", text(pay, R.id.tv_balance));
		pay.findViewById(R.id.balance_pay_layout).performClick();
		pay.findViewById(R.id.btn_order).performClick();
		dialog(R.id.tv_message, "恭喜您成为修图达人");
		// `90 * 86400000L` is computed as a long, because 7,776,000,000 exceeds the int range. The
		// date is formatted in the default time zone, the same way the expiry text is built.
		String until = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 90 * 86400000L));
		waitFor(privileges, "(已开通  有效期至" + until + ")");
		assertEquals(new BigDecimal("21.50"), wallet(u));
	}

	@Test
	public void payingThroughAlipayStaysUnpaidAndThePrivilegeClosed() {
		Store.User u = newUser("0");
		Activity privileges = fromUserTab(u, R.id.home_privilege_layout);
		Dialog pay = payFor(privileges);
		pay.findViewById(R.id.ali_pay_layout).performClick();
		pay.findViewById(R.id.btn_order).performClick();
		awaitToast("开通失败");
		privileges.finish();
		// The list is reopened from `home` so its status is loaded fresh after the failed payment.
		privileges = open(home, R.id.home_privilege_layout);
		assertEquals("(未开通)", text(privileges, R.id.tv_status));
		Store store = AppHost.backend().store;
		// This joins kind and status for every order of this user. "privilege0" therefore means
		// exactly one order, with kind privilege and status "0".
		String statuses = "";
		synchronized (store) {
			for (Store.Order order : store.orders)
				statuses += order.userId.equals(u.userId) ? order.kind + order.status : "";
		}
		assertEquals("privilege0", statuses);
	}
}
