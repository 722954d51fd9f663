/*
 * Drives a fresh user's profile editors through the app's own screens under Robolectric. Each
 * change must land in the user object held by the backend store and also reappear on the screens
 * that show it. Each test logs in and walks from the home screen by clicks. It fills fields with
 * AppHost.type and then polls with AppHost.runUntil, because saves complete asynchronously.
 */
package com.hh.loseface.account;

import static com.hh.loseface.AppHost.next;
import static com.hh.loseface.AppHost.type;
import static com.hh.loseface.AppHost.toast;
import static com.hh.loseface.AppHost.loggedIn;
import static com.hh.loseface.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.hh.loseface.AppHost;
import com.rongc.shzp.R;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.SCREEN)
public class ProfileTest {

	@Test
	public void editNicknameAndCareerInAccountSettings() {
		Store.User u = newUser("pass02");
		Activity home = loggedIn(u);
		home.findViewById(R.id.iv_left).performClick();
		next().findViewById(R.id.layout_account_set).performClick();
		Activity account = next();
		account.findViewById(R.id.nickname_layout).performClick();
		Activity nick = next();
		// Two characters is under the four-character minimum the toast names, so the editor must
		// stay open; the next value has five characters and is accepted.
		type(nick, R.id.edit_nickname, "小画");
		nick.findViewById(R.id.btn_finish).performClick();
		assertEquals("请输入至少4个字的昵称", toast());
		assertFalse(nick.isFinishing());
		type(nick, R.id.edit_nickname, "爱画画的人");
		nick.findViewById(R.id.btn_finish).performClick();
		// The account screen's label changes only after the save returns, so it is polled with a
		// limit of 20 instead of being read at once.
		assertTrue(AppHost.runUntil(() -> text(account, R.id.tv_nickname).equals("爱画画的人"), 20));
		assertEquals("爱画画的人", u.nickName);

		account.findViewById(R.id.job_layout).performClick();
		Activity career = next();
		ListView careers = (ListView) career.findViewById(R.id.career_listview);
		// The career list fills asynchronously; waiting for more than one row makes sure position
		// 1 exists before it is tapped.
		assertTrue(AppHost.runUntil(() -> careers.getAdapter().getCount() > 1, 20));
		// performItemClick needs a row view, so the adapter builds one for position 1; the next
		// assertion expects that row to be 插画师.
		careers.performItemClick(careers.getAdapter().getView(1, null, careers), 1, 1);
		assertTrue(AppHost.runUntil(() -> text(account, R.id.tv_job).equals("插画师"), 20));
		assertEquals("插画师", u.career);
		// Settling lets the home screen refresh before its visible texts are searched for the new
		// nickname.
		AppHost.settle(20);
		assertTrue(AppHost.texts(home).contains("爱画画的人"));
	}

	@Test
	public void editSignatureFromTheUserTab() {
		Store.User u = newUser("pass03");
		Activity home = loggedIn(u);
		home.findViewById(R.id.iv_signature_edit).performClick();
		Activity signature = next();
		type(signature, R.id.edit_introduce, "每天拍一张");
		signature.findViewById(R.id.btn_finish).performClick();
		// The signature editor closes only after the save succeeds, so its finishing is the signal
		// that the store can be checked.
		assertTrue(AppHost.runUntil(signature::isFinishing, 20));
		assertEquals("每天拍一张", u.signature);
		AppHost.settle(20);
		assertTrue(AppHost.texts(home).contains("每天拍一张"));
	}
}
