/*
 * Covers posting a picture: editedPicture writes a JPEG into the cache and fills the shared
 * AppConfig.imageMsgEntity, which the share screens read, before the preview opens. The posting
 * test goes from SharePreviewActivity through AddLabelActivity and ShareContinueActivity, then
 * checks the store's new work and the author's page. The other tests check invitations from
 * PublishSuccessActivity and that a logged-out post only raises the login dialog.
 */
package com.hh.loseface.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.AdapterView;
import android.widget.CheckBox;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.hh.loseface.AppConfig;
import com.hh.loseface.AppHost;
import com.hh.loseface.activity.AddLabelActivity;
import com.hh.loseface.activity.PublishSuccessActivity;
import com.hh.loseface.activity.SharePreviewActivity;
import com.hh.loseface.activity.ShareContinueActivity;
import com.hh.loseface.activity.UserHomeActivity;
import com.hh.loseface.content.UserProductView;
import com.hh.loseface.widget.TwoButtonDialog;
import com.rongc.shzp.R;

import backend.Store;

/** Posting a picture: description and labels, upload and release, then the work in the lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.SCREEN)
public class PublishTest {

	/**
	 * What the album entry (type 4) and the editor leave for the share screens: the saved picture
	 * and its resourceId.
	 */
	static String editedPicture() throws IOException {
		// The current time in milliseconds serves as both the resourceId and the file name.
		String resourceId = String.valueOf(System.currentTimeMillis());
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), resourceId + ".jpg");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// The picture's content is not checked; a blank 90x120 bitmap is written at JPEG
			// quality 90.
			Bitmap.createBitmap(90, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		// These static fields outlive any one screen, so they must be set before the preview is
		// opened.
		AppConfig.imageMsgEntity.type = "4";
		AppConfig.imageMsgEntity.resourceId = resourceId;
		AppConfig.imageMsgEntity.fileName = file.getName();
		return file.getAbsolutePath();
	}

	@Test
	public void postedPictureComesBackAmongTheAuthorsWorks() throws IOException {
		Store store = AppHost.backend().store;
		Screens.login("13800000001");
		Activity preview = Screens.open(SharePreviewActivity.class,
				new Intent().putExtra("share_image_path", editedPicture()));
		AppHost.type(preview, R.id.edit_description, "海边的日落");
		((CheckBox) preview.findViewById(R.id.cb_publish)).setChecked(true);
		// The row matched by the empty text opens the label picker, as the next assertion checks.
		Screens.tapRow(Screens.list(preview, R.id.label_gridView), "", 0);
		Activity labels = AppHost.next();
		assertEquals(AddLabelActivity.class, labels.getClass());
		Screens.waitForRow(Screens.list(labels, R.id.hot_gridView), "风景");
		Screens.tapRow(Screens.list(labels, R.id.hot_gridView), "风景", 0);
		// Confirming the picker returns the chosen label to the preview's grid.
		labels.findViewById(R.id.tv_right).performClick();
		Screens.waitForRow(Screens.list(preview, R.id.label_gridView), "风景");

		// The count before posting is the index the new work must take, since it is appended at
		// the end.
		int works = store.works.size();
		preview.findViewById(R.id.tv_right).performClick();
		Activity publish = AppHost.next();
		assertEquals(ShareContinueActivity.class, publish.getClass());
		AppHost.waitFor(publish, "发布成功！");
		assertEquals(works + 1, store.works.size());
		Store.Work posted = store.works.get(works);
		assertEquals("10001", posted.userId);
		assertEquals("海边的日落", posted.description);
		assertEquals("风景", posted.labels);
		assertEquals("photo", posted.kind);

		Activity home = Screens.open(UserHomeActivity.class, new Intent().putExtra("discussUserId", "10001"));
		Screens.waitFor("listed", () -> Screens
				.works(Screens.list(home, UserProductView.class, R.id.id_stickynavlayout_innerscrollview))
				.contains(posted.productId));
		// Beyond being listed, the new work must lead the author's works.
		assertTrue(Screens.works(Screens.list(home, UserProductView.class, R.id.id_stickynavlayout_innerscrollview))
				.indexOf(posted.productId) == 0);
	}

	@Test
	public void publishedRequestInvitesTheShownExperts() {
		// The second seeded request; its invited list is read straight from the store after the
		// invite.
		Store.Request request = AppHost.backend().store.requests.get(1);
		Screens.login("13800000001");
		Activity done = Screens.open(PublishSuccessActivity.class, new Intent().putExtra("joinid", request.joinId));
		AdapterView<?> experts = Screens.list(done, R.id.scrollview);
		Screens.waitForRow(experts, "阿修");
		assertFalse(Screens.rows(experts).contains("小鹿"));
		done.findViewById(R.id.view_all).performClick();
		AppHost.waitForToast("邀请成功");
		// Inviting all must add users 10002 to 10004 and leave out 10001.
		assertTrue(request.invited.toString(),
				request.invited.containsAll(Arrays.asList("10002", "10003", "10004")));
		assertFalse(request.invited.contains("10001"));
	}

	@Test
	public void publishingLoggedOutAsksForLoginFirst() throws IOException {
		// No login here; the count taken now lets the test prove that no work was added.
		int works = AppHost.backend().store.works.size();
		Activity preview = Screens.open(SharePreviewActivity.class,
				new Intent().putExtra("share_image_path", editedPicture()));
		preview.findViewById(R.id.tv_right).performClick();
		Activity publish = AppHost.next();
		assertEquals(ShareContinueActivity.class, publish.getClass());
		Screens.waitFor("login asked", () -> ShadowDialog.getLatestDialog() instanceof TwoButtonDialog
				&& ShadowDialog.getLatestDialog().isShowing());
		// Settling lets pending work run before checking that nothing was posted and no success
		// was shown.
		AppHost.settle(5);
		assertEquals(works, AppHost.backend().store.works.size());
		assertFalse(AppHost.texts(publish).contains("发布成功！"));
	}
}
