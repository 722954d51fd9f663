/*
 * Tests for handing a retouched picture in to a request by three routes. The first runs from the
 * album through the photo editor and share preview. The second sends a picture from the comment
 * panel to the submit editor. The third opens the request picture itself in the editors. Pictures
 * come from PsScreens.pickPicture, which answers the picker with a generated PNG. Each handed-in
 * work is read back through answers, which holds the STORE lock.
 */
package com.hh.loseface.ps;

import static com.hh.loseface.AppHost.awaitToast;
import static com.hh.loseface.AppHost.next;
import static com.hh.loseface.AppHost.type;
import static com.hh.loseface.AppHost.loggedIn;
import static com.hh.loseface.ps.PsScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.GridView;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.hh.loseface.AppHost;
import com.hh.loseface.activity.AlbumImgActivity;
import com.hh.loseface.activity.ChoosePsFileActivity;
import com.hh.loseface.activity.EditPicActivity;
import com.hh.loseface.activity.EditPhotoActivity;
import com.hh.loseface.activity.SharePreviewActivity;
import com.hh.loseface.activity.SubmitSrcEditActivity;
import com.rongc.shzp.R;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.SCREEN)
public class PsSubmitTest {

	@Test
	public void aPictureFromTheAlbumGoesThroughTheEditorIntoTheRequest() throws Exception {
		Store.User painter = newUser("0");
		Store.Request r = request(newUser("0"), "把天空P成粉色", "5", "风景", 0);
		Activity page = requestPage(loggedIn(painter), r);
		page.findViewById(R.id.btn_ps_image).performClick();
		dialog().findViewById(R.id.album_ps_layout).performClick();
		// Answers the picker the dialog entry started; only then does the album screen open.
		pickPicture(page);
		Activity album = next();
		assertEquals(AlbumImgActivity.class, album.getClass());
		// Each screen is given time to load before its right-hand button is tapped to move on.
		AppHost.settle(10);
		album.findViewById(R.id.tv_right).performClick();
		Activity editor = next();
		assertEquals(EditPhotoActivity.class, editor.getClass());
		AppHost.settle(10);
		editor.findViewById(R.id.tv_right).performClick();
		Activity share = next();
		assertEquals(SharePreviewActivity.class, share.getClass());
		AppHost.settle(10);
		type(share, R.id.edit_description, "粉色天空");
		share.findViewById(R.id.tv_right).performClick();
		// Waits, since the work appears in the store only after the upload answers.
		assertTrue(AppHost.runUntil(() -> answers(r).size() == 1, 20));
		Store.Work w = answers(r).get(0);
		assertEquals(painter.userId, w.userId);
		assertEquals("粉色天空", w.description);
	}

	@Test
	public void aPictureSentFromTheCommentPanelIsHandedInWithItsText() throws Exception {
		Store.User painter = newUser("0");
		Store.Request r = request(newUser("0"), "帮我去掉痘痘", "3", "美颜", 0);
		Activity page = requestPage(loggedIn(painter), r);
		page.findViewById(R.id.layout_discuss).performClick();
		page.findViewById(R.id.btn_more).performClick();
		// The first page of the panel's pager is a grid whose first item starts the picture
		// picker.
		GridView grid = (GridView) ((ViewPager) page.findViewById(R.id.emoji_viewPager)).getChildAt(0);
		grid.getAdapter().getView(0, null, grid).performClick();
		pickPicture(page);
		// The submit screen starts only after the picked picture is handled, so the test waits
		// until an activity is queued.
		assertTrue(AppHost.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 20));
		Activity submit = next();
		assertEquals(SubmitSrcEditActivity.class, submit.getClass());
		AppHost.settle(20);
		type(submit, R.id.edit_description, "去痘版");
		submit.findViewById(R.id.tv_right).performClick();
		awaitToast("提交成功");
		// A successful hand-in finishes the submit screen.
		assertTrue(submit.isFinishing());
		List<Store.Work> works = answers(r);
		assertEquals(1, works.size());
		assertEquals("去痘版", works.get(0).description);
		assertEquals(painter.userId, works.get(0).userId);
	}

	@Test
	public void theDialogOpensTheRequestPictureInTheEditors() throws Exception {
		Store.Request r = request(newUser("0"), "帮我P成油画", "5", "搞笑", 0);
		Activity page = requestPage(loggedIn(newUser("0")), r);
		page.findViewById(R.id.btn_ps_image).performClick();
		dialog().findViewById(R.id.theme_ps_layout).performClick();
		Activity choose = next();
		assertEquals(ChoosePsFileActivity.class, choose.getClass());
		GridView grid = (GridView) choose.findViewById(R.id.gridView);
		// Tapping the first theme item starts the photo editor; the test checks the started intent
		// rather than opening it.
		grid.performItemClick(null, 0, 0);
		Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(EditPhotoActivity.class.getName(), edit.getComponent().getClassName());
		// The editor is given a local file path, and that file must exist.
		String picture = edit.getStringExtra("edit_prepare_path");
		assertTrue(new File(picture).exists());

		// The dialog's other entry opens a second editor on the same prepared picture path.
		page.findViewById(R.id.btn_ps_image).performClick();
		dialog().findViewById(R.id.edit_ps_layout).performClick();
		Activity editPic = next();
		assertEquals(EditPicActivity.class, editPic.getClass());
		assertEquals(picture, editPic.getIntent().getStringExtra("edit_prepare_path"));
	}

	static List<Store.Work> answers(Store.Request r) {
		synchronized (STORE) {
			return STORE.answers(r);
		}
	}
}
