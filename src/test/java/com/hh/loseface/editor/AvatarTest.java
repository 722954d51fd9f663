/*
 * Drives the avatar and cover upload flows end to end under Robolectric. A new user is signed in,
 * the upload screen is opened, a generated photo is picked from the album and cropped, and the
 * upload finishes. Each test then checks the toast and that the address stored in the user's info
 * serves exactly the bytes the crop screen wrote. cropAndSend holds the part both flows share,
 * from the upload button through the crop screen's result back to the upload screen. Each screen
 * is reached with next() after the click that opens it.
 */
package com.hh.loseface.editor;

import static com.hh.loseface.AppHost.next;
import static com.hh.loseface.editor.Photos.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ListView;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.hh.loseface.AppHost;
import com.hh.loseface.activity.ClipImageActivity;
import com.hh.loseface.activity.UploadImageActivity;
import com.hh.loseface.chat.Sessions;
import com.rongc.shzp.R;

import backend.Store;
import util.Constants;
import util.UserInfoUtil;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppHost.SCREEN)
public class AvatarTest {

	/**
	 * 相册 on the upload screen, the picture cropped as offered; the crop goes back to the screen,
	 * which sends it. Returns the crop's bytes.
	 */
	static byte[] cropAndSend(UploadImageActivity upload, String name) throws Exception {
		// The upload button opens a dialog whose list entry at position 1 is taken as the album
		// entry, as the method's own comment names it.
		upload.findViewById(R.id.btn_upload).performClick();
		((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_popwindow)).performItemClick(null, 1, 1);
		// Answers the upload screen's pending album request with the photo, after which the screen
		// has asked for the crop activity.
		pick(upload, photo(name));
		// Peeks rather than takes the request, so it stays queued for the
		// getNextStartedActivityForResult call that later returns the crop result to it.
		ClipImageActivity clip = (ClipImageActivity) AppHost.launch(shadowOf(upload).peekNextStartedActivityForResult().intent);
		// Lets the crop screen finish loading the picture before its confirm button is pressed.
		AppHost.settle(5);
		clip.findViewById(R.id.iv_sure).performClick();
		// Confirming writes the crop and finishes the crop screen; the test waits for that finish
		// before reading the file.
		assertTrue("cropped", AppHost.runUntil(clip::isFinishing, 10));
		Bitmap crop = decode(Constants.SAVE_DIR + "/UserImageCache/avatar.jpg");
		// The source photo is 300x400, so an uncropped file would have 120000 pixels; any other
		// area shows only a part was kept.
		assertNotEquals("a part of the photo", 300 * 400, crop.getWidth() * crop.getHeight());
		// The bytes the crop screen wrote, which the server must hand back unchanged once the
		// upload is done.
		byte[] sent = Files.readAllBytes(Paths.get(Constants.SAVE_DIR + "/UserImageCache/avatar.jpg"));
		// Delivers the crop screen's own result code and intent to the upload screen's queued
		// request, as the framework would on return.
		shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivityForResult().intent, shadowOf(clip).getResultCode(),
				shadowOf(clip).getResultIntent());
		// The upload screen finishes itself only after it has sent the picture, so this wait comes
		// before any check on the server.
		assertTrue(AppHost.runUntil(upload::isFinishing, 10));
		return sent;
	}

	/** What the server answers at the address, as an image loader gets it. */
	static byte[] served(String url) throws Exception {
		// Reads the whole response at the URL; try-with-resources closes the stream even when
		// reading fails.
		try (InputStream in = new URL(url).openStream()) {
			return in.readAllBytes();
		}
	}

	@Test
	public void albumPhotoCroppedBecomesTheNewAvatar() throws Exception {
		Store.User u = Sessions.newUser();
		Activity home = Sessions.loggedIn(u);
		// The home header's left icon leads to the menu, then to account settings and then to the
		// portrait row that opens the upload screen.
		home.findViewById(R.id.userhomeView).findViewById(R.id.iv_left).performClick();
		next().findViewById(R.id.layout_account_set).performClick();
		next().findViewById(R.id.portrait_layout).performClick();
		byte[] sent = cropAndSend((UploadImageActivity) next(), "avatar");
		assertEquals("头像更换成功", ShadowToast.getTextOfLatestToast());
		// After success the user's headImageUrl points at the uploaded file, compared byte for
		// byte with what the crop screen wrote.
		assertArrayEquals(sent, served(UserInfoUtil.getUserValue("headImageUrl")));
	}

	@Test
	public void albumPhotoCroppedBecomesTheNewCover() throws Exception {
		Store.User u = Sessions.newUser();
		Activity home = Sessions.loggedIn(u);
		// The cover on the home screen opens the upload screen directly, with no menu in between.
		home.findViewById(R.id.user_home_cover).performClick();
		byte[] sent = cropAndSend((UploadImageActivity) next(), "cover");
		assertEquals("封面更换成功", ShadowToast.getTextOfLatestToast());
		// For covers the new address is read from coverThumbnail rather than headImageUrl.
		assertArrayEquals(sent, served(UserInfoUtil.getUserValue("coverThumbnail")));
	}
}
