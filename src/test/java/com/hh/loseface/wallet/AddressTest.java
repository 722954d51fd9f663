/*
 * Robolectric tests of delivery addresses, reached from the account settings through the `Screens`
 * steps. `add` opens the creation screen, fills name, phone and address, and saves. It waits until
 * that screen finishes and then resumes the list with `back`, so the list reloads. `row` lays the
 * list out before reading a child view and returns null for rows not yet present, which makes it
 * usable inside `runUntil` polls. The tests cover default ordering, editing then deleting, and
 * refusing an address without a phone.
 */
package com.hh.loseface.wallet;

import static com.hh.loseface.AppHost.awaitToast;
import static com.hh.loseface.AppHost.waitFor;
import static com.hh.loseface.AppHost.type;
import static com.hh.loseface.AppHost.toast;
import static com.hh.loseface.wallet.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.hh.loseface.AppHost;
import com.rongc.shzp.R;

import backend.Store;

/** Delivery addresses, from the account settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.SCREEN)
public class AddressTest {

	/** The account settings, reached through the settings on the user tab. */
	static Activity accountSettings(Store.User u) {
		// `fromUserTab` starts the app, logs the user in and opens the settings entry. The account
		// settings entry is then tapped on that screen.
		return open(fromUserTab(u, R.id.home_setting_layout), R.id.layout_account_set);
	}

	/** The text of a view in a row of the list, as laid out now. */
	static String row(Activity screen, int row, int id) {
		// The returned texts are ignored. The call lays the screen out so the list's child views
		// exist before they are read.
		AppHost.texts(screen);
		ListView rows = (ListView) screen.findViewById(R.id.listview);
		// The child count covers only rows laid out now. An index past them yields null instead of
		// an exception, so polling can simply retry.
		return rows.getChildCount() <= row ? null : text(rows.getChildAt(row), id);
	}

	static void add(Activity list, String name, String phone, String address) {
		Activity create = open(list, R.id.btn_add);
		type(create, R.id.et_name, name);
		type(create, R.id.et_phone, phone);
		type(create, R.id.et_address, address);
		create.findViewById(R.id.btn_save).performClick();
		// The last toast becomes the failure message, so a refused save shows why.
		assertTrue(toast(), AppHost.runUntil(create::isFinishing, 20));
		// `open` paused the list. Resuming it here lets it reload with the new address.
		back(list);
	}

	@Test
	public void addedAddressesComeBackAndTheChosenDefaultGoesFirst() {
		Activity list = open(accountSettings(newUser("0")), R.id.tv_my_address);
		add(list, "小鹿", "13800000001", "北京市朝阳区1号");
		add(list, "阿修", "13800000002", "上海市黄浦区2号");
		waitFor(list, "上海市黄浦区2号");
		ListView rows = (ListView) list.findViewById(R.id.listview);
		// With two addresses, the first one added, "小鹿" (row 0), is the checked default.
		assertTrue(((CheckBox) rows.getChildAt(0).findViewById(R.id.cb_default)).isChecked());
		assertFalse(((CheckBox) rows.getChildAt(1).findViewById(R.id.cb_default)).isChecked());

		// Checking the second row's default box must move "阿修" to row 0 and "小鹿" to row 1.
		rows.getChildAt(1).findViewById(R.id.cb_default).performClick();
		assertTrue(AppHost.runUntil(() -> "阿修".equals(row(list, 0, R.id.tv_name)), 20));
		assertEquals("小鹿", row(list, 1, R.id.tv_name));
	}

	@Test
	public void anAddressIsEditedAndDeleted() {
		Activity account = accountSettings(newUser("0"));
		Activity list = open(account, R.id.tv_my_address);
		add(list, "小鹿", "13800000001", "北京市朝阳区1号");
		waitFor(list, "北京市朝阳区1号");
		ListView rows = (ListView) list.findViewById(R.id.listview);
		// This uses the `View` overload of `open`, because the edit link belongs to a row rather
		// than to the screen.
		Activity edit = open(list, rows.getChildAt(0).findViewById(R.id.tv_edit));
		assertEquals("北京市朝阳区1号", text(edit, R.id.et_address));
		type(edit, R.id.et_address, "北京市海淀区5号");
		edit.findViewById(R.id.btn_save).performClick();
		assertTrue(AppHost.runUntil(edit::isFinishing, 20));
		back(list);
		waitFor(list, "北京市海淀区5号");

		// Tapping delete on row 0 brings up a confirmation dialog. Its confirm button is taken
		// from the latest dialog.
		rows.getChildAt(0).findViewById(R.id.tv_delete).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
		assertTrue(AppHost.runUntil(() -> !AppHost.texts(list).contains("北京市海淀区5号"), 20));
		// The list is finished and the account settings resumed, then the list is opened again.
		// This proves the empty-list text comes from a fresh load, not just from the row leaving
		// the old adapter.
		list.finish();
		back(account);
		Activity again = open(account, R.id.tv_my_address);
		waitFor(again, "还没有收货地址");
	}

	@Test
	public void anAddressWithoutAPhoneIsNotSaved() {
		Activity list = open(accountSettings(newUser("0")), R.id.tv_my_address);
		Activity create = open(list, R.id.btn_add);
		type(create, R.id.et_name, "小鹿");
		type(create, R.id.et_address, "北京市朝阳区1号");
		create.findViewById(R.id.btn_save).performClick();
		awaitToast("请填写收货人电话号码");
		// `settle` lets any pending work run, so the assertion that the screen stayed open is not
		// made too early.
		AppHost.settle(20);
		assertFalse(create.isFinishing());
		List<String> texts = AppHost.texts(list);
		assertFalse(texts.contains("北京市朝阳区1号"));
	}
}
