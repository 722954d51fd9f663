/*
 * Robolectric tests of sign-in, red packets, tasks and points. Most tests log in through
 * `fromUserTab` and then call `AppHost.startApp` again, so the prompts shown at start appear for a
 * signed-in user. Assertions then check the user's fields and the store's purse: `score`, `red`
 * and `wallet`. The screens are checked too, through dialog texts and the user-tab labels.
 */
package com.hh.loseface.wallet;

import static com.hh.loseface.AppHost.awaitToast;
import static com.hh.loseface.AppHost.waitFor;
import static com.hh.loseface.AppHost.logIn;
import static com.hh.loseface.wallet.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.hh.loseface.AppHost;
import com.rongc.shzp.R;

import backend.Store;

/** Sign-in, red packets, tasks and points. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.SCREEN)
public class RewardsTest {
	/**
	 * This is computed once, when the class loads, in the default time zone. It is compared with
	 * the `lastSign` string on the user.
	 */
	static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

	@Test
	public void theSignInOfferedAtStartSignsInOnceADay() {
		Store.User u = newUser("0");
		// This logs the user in. The second start that follows then offers the daily sign-in
		// dialog.
		fromUserTab(u, R.id.home_task_layout);
		AppHost.startApp(screen -> {
		});
		assertTrue(text(dialog("每日签到"), R.id.tv_message).contains("连续签到0天"));
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_first).performClick();
		awaitToast("签到成功");
		assertTrue(AppHost.runUntil(() -> TODAY.equals(u.lastSign), 20));
		assertEquals(1, u.signDays);
		// After signing in once, the day count is 1 and the purse holds 5 points.
		assertEquals(5, AppHost.backend().store.purse(u.userId).score);

		// The dialog record is cleared, so the check below sees only dialogs from the second
		// start. Either no dialog, or one not showing, passes.
		ShadowDialog.reset();
		AppHost.startApp(screen -> {
		});
		assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void aRedPacketTakenAtStartShowsInTheRedPackets() {
		Store.User u = newUser("0");
		// Once the red packet is taken, the field is expected to be cleared to null (last
		// assertion). The packet should also show up in the red-packet records.
		u.redpacket = "2.00元";
		fromUserTab(u, R.id.home_task_layout);
		Activity home = AppHost.startApp(screen -> {
		});
		assertEquals("2.00元", text(dialog("恭喜您获得红包"), R.id.tv_message));
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_first).performClick();
		// The packet reaches the purse asynchronously, so the test polls until `red` is positive.
		assertTrue(AppHost.runUntil(() -> AppHost.backend().store.purse(u.userId).red.signum() > 0, 20));
		home.findViewById(R.id.btn_user).performClick();
		AppHost.texts(home);
		Activity red = open(home, R.id.red_packet_layout);
		assertEquals("2.00", text(red, R.id.tv_balance));
		assertTrue(AppHost.texts(red).containsAll(Arrays.asList("+2.00", "红包奖励")));
		assertEquals(null, u.redpacket);
	}

	@Test
	public void theUserTabShowsTheBalancesOnceLoggedIn() {
		Store.User u = newUser("12.5");
		AppHost.backend().store.purse(u.userId).red = new BigDecimal("3");
		AppHost.backend().store.purse(u.userId).score = 160;
		// The app starts with no login here. Tapping the points entry asks for the login, and
		// `logIn` answers it on the started screen.
		home = AppHost.startApp(screen -> {
		});
		home.findViewById(R.id.btn_user).performClick();
		AppHost.texts(home);
		home.findViewById(R.id.home_integral_layout).performClick();
		logIn(next(), u);
		waitFor(home, "160积分");
		// A red balance of 3 shows as "3.0元", and a wallet of 12.5 shows as "12.5元".
		assertEquals("3.0元", text(home, R.id.tv_packet_msg));
		assertEquals("12.5元", text(home, R.id.tv_wallet_msg));
		assertEquals("160积分", text(open(home, R.id.home_integral_layout), R.id.tv_score));
	}

	@Test
	public void tasksGivePointsOnceDoneAndTheUserTabShowsThem() {
		Store.User u = newUser("0");
		// The image, signature and career are filled, so the profile task is not offered (line
		// below the list check).
		u.image = "u_new@120x120";
		u.signature = "爱修图";
		u.career = "学生";
		Activity tasks = fromUserTab(u, R.id.home_task_layout);
		List<String> texts = AppHost.texts(tasks);
		assertTrue(texts.toString(), texts.contains("每日签到") && texts.contains("创建一个圈子"));
		assertFalse(texts.contains("完善个人资料"));
		ListView daily = (ListView) tasks.findViewById(R.id.task_listview2);
		// The first daily task's action signs the user in, which sets `lastSign` to today.
		daily.getChildAt(0).findViewById(R.id.do_it_layout).performClick();
		assertTrue(AppHost.runUntil(() -> TODAY.equals(u.lastSign), 20));
		// Pausing and resuming makes the task screen reload and lay out, so the done marker on the
		// first daily row is visible.
		away(tasks);
		back(tasks);
		AppHost.texts(tasks);
		assertEquals(View.VISIBLE, daily.getChildAt(0).findViewById(R.id.iv_has_down).getVisibility());

		home = AppHost.startApp(screen -> {
		});
		home.findViewById(R.id.btn_user).performClick();
		// A fresh start shows the updated total of 25 points on the user tab. The same total shows
		// on the points screen and in the store.
		waitFor(home, "25积分");
		Activity points = open(home, R.id.home_integral_layout);
		assertEquals("25积分", text(points, R.id.tv_score));
		assertEquals(25, AppHost.backend().store.purse(u.userId).score);
	}
}
