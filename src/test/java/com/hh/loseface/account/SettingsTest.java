/*
 * Checks the settings screen reached from the user tab: the cache size it shows and clearing it,
 * the more-apps list and a download that ends in an install request, the push switch turning
 * notifications off and on, and sending feedback. Each test starts the app fresh through
 * settings() and follows clicks under Robolectric. Results are compared against the real cache
 * directories, Robolectric's shadow notification manager and started intents, and the feedback map
 * the backend stored.
 */
package com.hh.loseface.account;

import static com.hh.loseface.AppHost.next;
import static com.hh.loseface.AppHost.type;
import static com.hh.loseface.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.PopupWindow;

import java.io.File;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.hh.loseface.AppHost;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rongc.shzp.R;
import com.tencent.android.tpush.XGPushManager;

import backend.Store;
import util.Constants;
import util.FileUtils;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.SCREEN)
public class SettingsTest {

	/**
	 * Starts the app, taps the user tab and then its left icon, and returns the screen that opens.
	 */
	private Activity settings() {
		Activity home = home();
		home.findViewById(R.id.btn_user).performClick();
		home.findViewById(R.id.iv_left).performClick();
		return next();
	}

	@Test
	public void cacheSizeIsShownAndCleared() {
		Activity setting = settings();
		File images = ImageLoader.getInstance().getDiskCache().getDirectory();
		// The expected total is the image loader's disk cache plus the xBitmapCache folder under
		// the app's cache dir; the test needs something cached, hence the check that it is above
		// zero.
		long cached = FileUtils.getDirSize(images)
				+ FileUtils.getDirSize(new File(setting.getCacheDir(), "xBitmapCache"));
		assertTrue(cached > 0);
		// Constants.size turns the byte count into the label's format, so the label can be matched
		// exactly once the asynchronous count is shown.
		assertTrue(AppHost.runUntil(() -> text(setting, R.id.tv_cache_size).equals(Constants.size(cached)), 10));
		setting.findViewById(R.id.layout_clear_cache).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// tv_second confirms the clear; the size is checked right afterwards, so clearing
		// completes within the click.
		dialog.findViewById(R.id.tv_second).performClick();
		assertFalse(dialog.isShowing());
		// An empty cache is shown as 0.0M.
		assertEquals("0.0M", text(setting, R.id.tv_cache_size));
		assertEquals(0, FileUtils.getDirSize(images));
	}

	@Test
	public void moreAppsListsTheAppsAndDownloadsOneForInstalling() {
		settings().findViewById(R.id.layout_more_app).performClick();
		Activity apps = next();
		ListView list = (ListView) apps.findViewById(R.id.app_listView);
		assertTrue(AppHost.runUntil(() -> AppHost.texts(apps).contains("闪绘相机"), 10));
		// getChildAt(0) is the first laid-out row, which is checked by name before its download
		// button is tapped.
		View first = list.getChildAt(0);
		assertEquals("闪绘贴纸", ((TextView) first.findViewById(R.id.tv_package_name)).getText().toString());
		first.findViewById(R.id.tv_download).performClick();
		// The download runs in the background, and the install request appears as the next started
		// activity once the file is written.
		assertTrue(AppHost.runUntil(() -> shadowOf(apps).peekNextStartedActivity() != null, 20));
		Intent install = shadowOf(apps).getNextStartedActivity();
		// The install intent must carry the package-archive MIME type and a file path to a
		// non-empty downloaded file.
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertTrue(new File(install.getData().getPath()).length() > 0);
	}

	@Test
	public void pushSwitchStopsAndResumesNotifications() {
		settings().findViewById(R.id.layout_common_set).performClick();
		Activity common = next();
		NotificationManager notices = (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// The first click turns push off. A notification is then fed to the push manager by hand,
		// and once the looper is idle none has been posted.
		common.findViewById(R.id.cb_push).performClick();
		XGPushManager.onNotification("闪绘照片", "你有新的评论");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, shadowOf(notices).getAllNotifications().size());
		// Turning push back on lets the same message through; posting may be asynchronous, hence
		// the wait for exactly one notification.
		common.findViewById(R.id.cb_push).performClick();
		XGPushManager.onNotification("闪绘照片", "你有新的评论");
		assertTrue(AppHost.runUntil(() -> shadowOf(notices).getAllNotifications().size() == 1, 5));
	}

	@Test
	public void feedbackIsSent() {
		Store store = AppHost.backend().store;
		settings().findViewById(R.id.layout_feedback).performClick();
		Activity feedback = next();
		feedback.findViewById(R.id.tv_comm_type).performClick();
		// The question type is chosen in a popup window, found as the application's latest popup.
		PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		types.getContentView().findViewById(R.id.textview_poor).performClick();
		assertEquals("体验较差", text(feedback, R.id.tv_comm_type));
		type(feedback, R.id.edit_comment_desc, "保存图片太慢");
		type(feedback, R.id.edit_contact_way, "13800000009");
		feedback.findViewById(R.id.btn_resume).performClick();
		// The success dialog shows only after the request returns, so waiting for it means the
		// store now holds the feedback.
		assertTrue(AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != null
				&& ShadowDialog.getLatestDialog().isShowing(), 20));
		synchronized (store) {
			// The newest feedback is the last entry in the store's list; its keys are the
			// request's field names.
			Map<String, String> sent = store.feedbacks.get(store.feedbacks.size() - 1);
			assertEquals("保存图片太慢", sent.get("content"));
			assertEquals("体验较差", sent.get("questionType"));
			assertEquals("13800000009", sent.get("phone"));
		}
		// tv_first dismisses the dialog, and the feedback screen closes with it.
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_first).performClick();
		assertTrue(feedback.isFinishing());
	}
}
