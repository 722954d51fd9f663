package com.hh.loseface.account;

import static com.hh.loseface.AppHost.awaitToast;
import static com.hh.loseface.AppHost.next;
import static com.hh.loseface.AppHost.type;
import static com.hh.loseface.AppHost.loggedIn;
import static com.hh.loseface.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.hh.loseface.AppHost;
import com.rongc.shzp.R;

import backend.Store;
import util.AppSettings;
import util.UserInfoUtil;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.SCREEN)
public class LoginTest {

	@Test
	public void loginByPhoneShowsTheUserOnTheUserTab() {
		Store.User u = AppHost.backend().store.user("10001");
		Activity home = loggedIn(u);
		List<String> texts = AppHost.texts(home);
		assertTrue(texts.toString(), texts.contains(u.nickName) && texts.contains("ID:10001")
				&& texts.contains(u.signature) && texts.contains("粉丝:" + AppHost.backend().store.fans(u)));
		// The logged-out entry on the user tab is hidden once a user is logged in.
		assertEquals(View.GONE, home.findViewById(R.id.layout_outlogin).getVisibility());
	}

	@Test
	public void theNextStartLogsInAgainWithTheStoredPassword() {
		Store.User u = newUser("pass04");
		loggedIn(u);
		synchronized (AppHost.backend().store) {
			u.nickName = "换了名字";
		}
		// The new name can only appear if this start fetched the user again, which shows the app
		// logged in by itself with what it stored.
		Activity home = home();
		home.findViewById(R.id.btn_user).performClick();
		assertTrue(AppHost.texts(home).toString(), AppHost.texts(home).contains("换了名字"));
	}

	@Test
	public void wrongPasswordIsRefusedAndStaysLoggedOut() {
		Activity home = home();
		home.findViewById(R.id.btn_user).performClick();
		home.findViewById(R.id.layout_outlogin).performClick();
		Activity login = next();
		type(login, R.id.edit_user_phone, "13800000001");
		type(login, R.id.edit_pwd, "654321");
		login.findViewById(R.id.btn_login).performClick();
		// awaitToast compares with equals, so this text must match the app's toast exactly.
		awaitToast("登录失败,手机号或密码错误");
		assertFalse(login.isFinishing());
		// An empty user id shows no session was stored after the refusal.
		assertTrue(TextUtils.isEmpty(UserInfoUtil.getUserId()));
		assertEquals(View.VISIBLE, home.findViewById(R.id.layout_outlogin).getVisibility());
	}

	@Test
	public void logoutFromAccountSettingsLeavesTheUserTabLoggedOut() {
		Store.User u = newUser("pass01");
		Activity home = loggedIn(u);
		TextView points = (TextView) home.findViewById(R.id.tv_integral_msg);
		// Waiting for the balances first makes the later check for "" prove they were cleared by
		// logout, not merely not loaded yet.
		assertTrue("balances shown", AppHost.runUntil(() -> points.length() > 0, 10));
		home.findViewById(R.id.iv_left).performClick();
		Activity setting = next();
		setting.findViewById(R.id.layout_account_set).performClick();
		Activity account = next();
		account.findViewById(R.id.btn_logout).performClick();
		// The result of runUntil is not checked here; the assertion on the next line does the
		// checking.
		AppHost.runUntil(account::isFinishing, 5);
		assertTrue(account.isFinishing());
		assertEquals(View.VISIBLE, home.findViewById(R.id.layout_outlogin).getVisibility());
		assertFalse(AppHost.texts(home).contains(u.nickName));
		// A null stored password means the next start will not log back in.
		assertNull(AppSettings.getPassword());
		for (int balance : new int[] { R.id.tv_packet_msg, R.id.tv_wallet_msg, R.id.tv_integral_msg })
			assertEquals("", ((TextView) home.findViewById(balance)).getText().toString());
	}
}
