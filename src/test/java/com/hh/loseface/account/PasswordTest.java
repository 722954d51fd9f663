package com.hh.loseface.account;

import static com.hh.loseface.AppHost.awaitToast;
import static com.hh.loseface.AppHost.next;
import static com.hh.loseface.AppHost.type;
import static com.hh.loseface.AppHost.loggedIn;
import static com.hh.loseface.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.hh.loseface.AppHost;
import com.rongc.shzp.R;

import backend.Store;
import util.AppSettings;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.SCREEN)
public class PasswordTest {
	private final Store store = AppHost.backend().store;

	@Test
	public void findPasswordBySmsCodeThenSetANewOne() {
		Store.User u = newUser("old111");
		Activity home = home();
		home.findViewById(R.id.btn_user).performClick();
		home.findViewById(R.id.layout_outlogin).performClick();
		Activity login = next();
		type(login, R.id.edit_user_phone, u.mobile);
		login.findViewById(R.id.tv_getPwd).performClick();
		Activity find = next();
		// The recovery screen is expected to arrive with the phone already filled in from the
		// login screen.
		assertEquals(u.mobile, text(find, R.id.edit_phone));
		find.findViewById(R.id.btn_get_code).performClick();
		awaitToast("获取验证码成功");
		synchronized (store) {
			type(find, R.id.edit_code, store.codes.get(u.mobile));
		}
		find.findViewById(R.id.btn_finish).performClick();
		awaitToast("找回密码成功");
		Activity setPwd = next();
		type(setPwd, R.id.edit_new_pwd, "new222");
		type(setPwd, R.id.edit_new_pwd2, "new222");
		setPwd.findViewById(R.id.btn_finish).performClick();
		awaitToast("设置密码成功");
		assertEquals("new222", u.password);
		// Setting the new password also closes the login screen, and after settling the nickname
		// on the user tab shows the user is logged in.
		assertTrue(login.isFinishing());
		AppHost.settle(20);
		assertTrue(AppHost.texts(home).contains(u.nickName));
	}

	@Test
	public void changePasswordNeedsTheOldOne() {
		Store.User u = newUser("old333");
		Activity home = loggedIn(u);
		home.findViewById(R.id.iv_left).performClick();
		next().findViewById(R.id.layout_account_set).performClick();
		next().findViewById(R.id.change_pwd_layout).performClick();
		Activity change = next();
		// A wrong old password is tried first: the toast reports failure, the store keeps "old333"
		// and the screen stays open. The same screen is then retried with only the old password
		// corrected.
		type(change, R.id.edit_old_pwd, "old000");
		type(change, R.id.edit_new_pwd, "new444");
		type(change, R.id.edit_new_pwd2, "new444");
		change.findViewById(R.id.btn_finish).performClick();
		awaitToast("更改密码失败");
		assertEquals("old333", u.password);
		assertFalse(change.isFinishing());

		type(change, R.id.edit_old_pwd, "old333");
		change.findViewById(R.id.btn_finish).performClick();
		awaitToast("更改密码成功");
		assertEquals("new444", u.password);
		// The app's stored password is updated as well, so a later automatic login uses the new
		// one.
		assertEquals("new444", AppSettings.getPassword());
		assertTrue(change.isFinishing());
	}
}
