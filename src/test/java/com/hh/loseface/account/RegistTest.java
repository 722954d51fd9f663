/*
 * Exercises registration by SMS code. The register screen is opened from the logged-out user tab,
 * a code is requested, and the code is read straight from the store's codes map, so the test knows
 * the right code without a phone. One test finishes registering and sets a password, then checks
 * the store, the saved phone number and the home screen. The other checks that a wrong code and an
 * already registered number are each refused while the screen stays open.
 */
package com.hh.loseface.account;

import static com.hh.loseface.AppHost.awaitToast;
import static com.hh.loseface.AppHost.next;
import static com.hh.loseface.AppHost.type;
import static com.hh.loseface.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.hh.loseface.AppHost;
import com.hh.loseface.activity.SetPwdActivity;
import com.rongc.shzp.R;

import backend.Store;
import util.AppSettings;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.SCREEN)
public class RegistTest {
	/**
	 * Read here only inside synchronized blocks on the store itself, so the test's reads do not
	 * race the backend writing codes and users.
	 */
	private final Store store = AppHost.backend().store;

	@Test
	public void registerWithSmsCodeThenSetPassword() {
		Activity home = home();
		Activity regist = registScreen(home);
		String code = sendCode(regist, "13712345678");
		// Right after a send the button is disabled and counts down; its first countdown label
		// shows 59 seconds left.
		assertFalse(regist.findViewById(R.id.btn_get_code).isEnabled());
		assertTrue(AppHost.runUntil(() -> text(regist, R.id.btn_get_code).equals("59秒后重新发送"), 20));
		type(regist, R.id.edit_code, code);
		regist.findViewById(R.id.btn_finish).performClick();
		awaitToast("注册成功");
		// A successful registration closes the register screen and opens the password screen next.
		assertTrue(regist.isFinishing());
		Activity setPwd = next();
		assertEquals(SetPwdActivity.class, setPwd.getClass());
		type(setPwd, R.id.edit_new_pwd, "abc123");
		type(setPwd, R.id.edit_new_pwd2, "abc123");
		setPwd.findViewById(R.id.btn_finish).performClick();
		awaitToast("设置密码成功");
		// The user is looked up again by mobile so the check sees the password the backend stored.
		assertEquals("abc123", user("13712345678").password);
		assertEquals("13712345678", AppSettings.getPhoneNum());
		AppHost.settle(20);
		assertTrue(AppHost.texts(home).contains("ID:" + user("13712345678").userId));
	}

	@Test
	public void registerRefusesAWrongCodeAndATakenPhone() {
		Activity regist = registScreen(home());
		String code = sendCode(regist, "13712340000");
		// Chooses a code that is sure to differ from the one sent: 000000, unless that was the
		// code sent, in which case 111111.
		type(regist, R.id.edit_code, code.equals("000000") ? "111111" : "000000");
		regist.findViewById(R.id.btn_finish).performClick();
		awaitToast("验证码错误");
		assertFalse(regist.isFinishing());
		assertNull(user("13712340000"));

		// Advancing the main looper by 61 seconds runs out the countdown, so the button label
		// resets and a new code can be requested.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		assertEquals("获取验证码", text(regist, R.id.btn_get_code));
		// The second number is expected to belong to a registered user already, so finishing is
		// refused with the taken-phone toast.
		type(regist, R.id.edit_code, sendCode(regist, "13800000002"));
		regist.findViewById(R.id.btn_finish).performClick();
		awaitToast("该手机号已注册");
		assertFalse(regist.isFinishing());
	}

	/**
	 * This is the path a logged-out user takes: user tab, then the login entry, then register-now;
	 * the register screen is returned.
	 */
	private Activity registScreen(Activity home) {
		home.findViewById(R.id.btn_user).performClick();
		home.findViewById(R.id.layout_outlogin).performClick();
		next().findViewById(R.id.tv_regist_now).performClick();
		return next();
	}

	/** Types the phone, taps for a code and reads the code the stand-in sent. */
	private String sendCode(Activity regist, String phone) {
		type(regist, R.id.edit_phone, phone);
		assertTrue(regist.findViewById(R.id.btn_get_code).isEnabled());
		regist.findViewById(R.id.btn_get_code).performClick();
		awaitToast("获取验证码成功");
		// Codes are kept per phone number in the store and are read under its lock.
		synchronized (store) {
			return store.codes.get(phone);
		}
	}

	/**
	 * Searches the users linearly by mobile under the store lock and returns null when no user has
	 * that number.
	 */
	private Store.User user(String mobile) {
		synchronized (store) {
			for (Store.User u : store.users)
				if (mobile.equals(u.mobile))
					return u;
			return null;
		}
	}
}
