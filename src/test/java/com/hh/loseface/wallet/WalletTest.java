/*
 * Robolectric tests of the wallet: balance and records, recharge through Alipay and WeChat, and
 * withdrawal to Alipay or phone credit. Each test logs in through `fromUserTab` and reads the
 * balance from the store with `wallet(u)`. `withdrawToAlipay` fills in the account and amount, and
 * keeps the wallet screen in a field so a test can come back to it. The recharge tests end without
 * payment, and the balance must be unchanged. The withdrawal tests check that the amount leaves
 * the store only on success.
 */
package com.hh.loseface.wallet;

import static com.hh.loseface.AppHost.awaitToast;
import static com.hh.loseface.AppHost.waitFor;
import static com.hh.loseface.AppHost.type;
import static com.hh.loseface.wallet.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.hh.loseface.AppHost;
import com.rongc.shzp.R;
import com.rongc.shzp.wxapi.WXPayEntryActivity;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.SCREEN)
public class WalletTest {

	@Test
	public void walletShowsTheBalanceAndItsRecords() {
		// This uses the store's existing user "10002" rather than a new one, so the balance and
		// the income records already exist.
		Store.User u = AppHost.backend().store.user("10002");
		Activity wallet = fromUserTab(u, R.id.home_wallet_layout);
		// `setScale(2)` without a rounding mode gives a two-decimal string to compare with the
		// screen. It would throw if the stored balance had more nonzero decimals.
		assertEquals(wallet(u).setScale(2).toPlainString(), text(wallet, R.id.tv_balance));
		List<String> texts = AppHost.texts(wallet);
		assertTrue(texts.toString(), texts.contains("+36.50") && texts.contains("悬赏收入") && texts.contains("作品被采纳"));
	}

	@Test
	public void rechargeGoesToThePaymentWhichStaysUnpaidSoTheBalanceStays() {
		Store.User u = newUser("12.00");
		Activity recharge = open(fromUserTab(u, R.id.home_wallet_layout), R.id.tv_recharge);
		type(recharge, R.id.edit_num, "50");
		recharge.findViewById(R.id.ali_pay_layout).performClick();
		recharge.findViewById(R.id.btn_confirm).performClick();
		// With no payment, the balance stays at "12.00". `BigDecimal.equals` also requires a scale
		// of two.
		awaitToast("充值失败");
		assertFalse(recharge.isFinishing());
		assertEquals(new BigDecimal("12.00"), wallet(u));
	}

	@Test
	public void rechargeThroughWeChatComesBackUnpaidToTheScreen() {
		Store.User u = newUser("12.00");
		Activity recharge = open(fromUserTab(u, R.id.home_wallet_layout), R.id.tv_recharge);
		type(recharge, R.id.edit_num, "50");
		recharge.findViewById(R.id.wx_pay_layout).performClick();
		recharge.findViewById(R.id.btn_confirm).performClick();
		// Choosing WeChat launches `WXPayEntryActivity`. The failure toast comes after that screen
		// has started.
		assertEquals(WXPayEntryActivity.class, next().getClass());
		awaitToast("充值失败");
		// After coming back, the payment dialog must no longer be showing.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(new BigDecimal("12.00"), wallet(u));
	}

	/** The wallet the withdrawal was opened from. */
	private Activity wallet;

	/** Opens the withdrawal from the wallet, enters an Alipay account and asks for the amount there. */
	private void withdrawToAlipay(Store.User u, String amount) {
		wallet = fromUserTab(u, R.id.home_wallet_layout);
		Activity pickup = open(wallet, R.id.tv_withdraw);
		Activity ali = open(pickup, R.id.tv_no_ali);
		// The account is typed twice, once in each field, and the finish tap must close the screen
		// straight away.
		type(ali, R.id.edit_pay_count, "xiu@example.com");
		type(ali, R.id.edit_pay_count2, "xiu@example.com");
		ali.findViewById(R.id.btn_finish).performClick();
		assertTrue(ali.isFinishing());
		// `open` paused the withdrawal screen. Resuming it loads the newly added account, which
		// the wait checks for.
		back(pickup);
		waitFor(pickup, "xiu@example.com");
		pickup.findViewById(R.id.checkBox_ali).performClick();
		type(pickup, R.id.edit_num, amount);
		pickup.findViewById(R.id.btn_confirm).performClick();
	}

	@Test
	public void withdrawToAlipayWithinTheBalance() {
		Store.User u = newUser("36.50");
		withdrawToAlipay(u, "20");
		dialog("申请成功");
		// 36.50 − 20 leaves 16.50. The record "-20.00" and the balance text appear once the wallet
		// is resumed.
		assertEquals(new BigDecimal("16.50"), wallet(u));
		back(wallet);
		waitFor(wallet, "-20.00");
		assertEquals("16.50", text(wallet, R.id.tv_balance));
	}

	@Test
	public void withdrawingMoreThanTheBalanceIsRefused() {
		Store.User u = newUser("15.00");
		withdrawToAlipay(u, "20");
		// 20 is more than the 15.00 balance. The request is refused and the balance is unchanged.
		awaitToast("提现金额超过钱包余额");
		assertEquals(new BigDecimal("15.00"), wallet(u));
	}

	@Test
	public void withdrawAsPhoneCreditNeedsTheCodeSentToThePhone() {
		Store.User u = newUser("30.00");
		Activity pickup = open(fromUserTab(u, R.id.home_wallet_layout), R.id.tv_withdraw);
		Activity phone = open(pickup, R.id.tv_no_phone);
		type(phone, R.id.edit_phone, u.mobile);
		phone.findViewById(R.id.btn_get_code).performClick();
		Store store = AppHost.backend().store;
		assertTrue(AppHost.runUntil(() -> store.codes.containsKey(u.mobile), 20));
		// The typed code is whichever of "000000" and "111111" differs from the stored one, so it
		// is always wrong.
		type(phone, R.id.edit_code, "000000".equals(store.codes.get(u.mobile)) ? "111111" : "000000");
		phone.findViewById(R.id.btn_finish).performClick();
		back(pickup);
		pickup.findViewById(R.id.checkBox_phone).performClick();
		type(pickup, R.id.edit_num, "10");
		pickup.findViewById(R.id.btn_confirm).performClick();
		// With the wrong code, the withdrawal fails and the 30.00 balance stays.
		awaitToast("验证码错误");
		assertEquals(new BigDecimal("30.00"), wallet(u));

		// Phone binding is opened again, this time from the phone payment row, and gets the stored
		// code.
		phone = open(pickup, R.id.phone_pay_layout);
		type(phone, R.id.edit_phone, u.mobile);
		type(phone, R.id.edit_code, store.codes.get(u.mobile));
		phone.findViewById(R.id.btn_finish).performClick();
		back(pickup);
		// The amount "10" typed earlier is still in the field. Confirming withdraws it, leaving
		// 30.00 − 10 = 20.00.
		pickup.findViewById(R.id.btn_confirm).performClick();
		dialog("申请成功");
		assertEquals(new BigDecimal("20.00"), wallet(u));
	}
}
