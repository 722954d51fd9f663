/*
 * Checks the theme screens: classes and their themes, placing an album photo in a theme,
 * brightness, liking a theme and staying on cached themes when offline. themes opens the chooser
 * and waits for the first class's three themes. editScreen waits until the first theme's picture
 * is in the image loader's disk cache, then opens that theme and picks a photo for it. beautify
 * moves on through 美化 and decodes the saved picture. EditPsTest builds on themes and editScreen as
 * well.
 */
package com.hh.loseface.editor;

import static com.hh.loseface.AppHost.next;
import static com.hh.loseface.editor.Photos.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.hh.loseface.AppHost;
import com.hh.loseface.activity.EditPhotoActivity;
import com.hh.loseface.activity.ThemeChooseActivity;
import com.hh.loseface.activity.ThemePhotoEditActivity;
import entity.Theme;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rongc.shzp.R;

import util.Constants;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppHost.SCREEN)
public class ThemeTest {

	/** The take-photo screen's 主题 entry, with the classes and the first class's themes loaded. */
	static ThemeChooseActivity themes() {
		takePhotoScreen().findViewById(R.id.tv_theme).performClick();
		ThemeChooseActivity choose = (ThemeChooseActivity) next();
		Gallery gallery = (Gallery) choose.findViewById(R.id.gallery);
		// The first class is expected to load three themes.
		assertTrue(AppHost.runUntil(() -> gallery.getAdapter() != null && gallery.getAdapter().getCount() == 3, 20));
		return choose;
	}

	/** The first theme of the first class with the photo picked from the album placed in it. */
	static ThemePhotoEditActivity editScreen(ThemeChooseActivity choose, File photo) {
		Gallery gallery = (Gallery) choose.findViewById(R.id.gallery);
		String frameUrl = ((Theme) gallery.getAdapter().getItem(0)).imageUrl;
		// Waits until the theme's picture is in the disk cache, so the edit screen can draw it.
		assertTrue("theme picture cached", AppHost.runUntil(() -> {
			File f = ImageLoader.getInstance().getDiskCache().get(frameUrl);
			return f != null && f.exists();
		}, 20));
		// Passes the gallery's first child as the clicked view for position 0.
		gallery.performItemClick(gallery.getChildAt(0), 0, 0);
		// fromAlbum runs on the theme edit screen that the click opened.
		return (ThemePhotoEditActivity) fromAlbum(next(), photo);
	}

	/** 美化: the picture as shown is saved and handed to the sticker editor. */
	static Bitmap beautify(ThemePhotoEditActivity edit) {
		edit.findViewById(R.id.btn_beautify).performClick();
		Activity beautify = next();
		assertEquals(EditPhotoActivity.class, beautify.getClass());
		// The sticker editor is pointed at savethemebg.jpg, the file decoded and returned below.
		assertEquals(Constants.DIR_RESOURCE + "savethemebg.jpg", beautify.getIntent().getStringExtra("edit_prepare_path"));
		return decode(Constants.DIR_RESOURCE + "savethemebg.jpg");
	}

	@Test
	public void photoPlacedInAThemeShowsThroughItsWindowAndGoesOnToBeEdited() throws Exception {
		ThemeChooseActivity choose = themes();
		List<String> texts = AppHost.texts(choose);
		// The three class names must be shown on the chooser.
		assertTrue(texts.toString(), texts.contains("可爱") && texts.contains("节日") && texts.contains("复古"));
		Bitmap saved = beautify(editScreen(choose, photo("face")));
		int centre = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
		// A point near the lower left corner, 1/10 across and 9/10 down, lies on the theme rather
		// than the photo.
		int corner = saved.getPixel(saved.getWidth() / 10, saved.getHeight() * 9 / 10);
		assertTrue("photo in the window: " + Integer.toHexString(centre), near(centre, RED, 24));
		assertFalse("theme around it: " + Integer.toHexString(corner), near(corner, RED, 60));
		// Just outside the round window, inside the photo's box: the frame covers the photo.
		int w = saved.getWidth(), h = saved.getHeight();
		// Points are fractions of a 360x480 layout: 66/360 across is just outside the round
		// window, 6/360 is on the frame, both 126/480 down; for a 720x960 picture that gives (132,
		// 252) and (12, 252).
		int edge = saved.getPixel(w * 66 / 360, h * 126 / 480), frame = saved.getPixel(w * 6 / 360, h * 126 / 480);
		assertTrue(Integer.toHexString(edge) + " vs " + Integer.toHexString(frame), near(edge, frame, 16));
	}

	@Test
	public void brightnessLightensThePhotoAndALikeIsKept() throws Exception {
		ThemePhotoEditActivity edit = editScreen(themes(), photo("light"));
		edit.findViewById(R.id.btn_turn_light).performClick();
		View bar = edit.findViewById(R.id.seekbar_light);
		assertTrue(AppHost.runUntil(() -> bar.isShown() && bar.getWidth() > 0, 5));
		// A touch 95% along the bar sets the brightness near its top.
		float x = bar.getWidth() * 0.95f, y = bar.getHeight() / 2f;
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
		Bitmap saved = beautify(edit);
		int centre = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
		// The photo's green channel is 30, so it must rise above 80.
		assertTrue("lighter: " + Integer.toHexString(centre), Color.green(centre) > Color.green(RED) + 50);

		edit.findViewById(R.id.iv_right).performClick();
		// The like button's image switches to like_click once the like is recorded.
		assertTrue(AppHost.runUntil(() -> shadowOf(edit.iv_right.getDrawable()).getCreatedFromResId() == R.drawable.like_click, 10));
		// Opening the chooser again reloads the themes, and the first one is now marked with
		// isLove "1".
		Gallery gallery = (Gallery) themes().findViewById(R.id.gallery);
		assertEquals("1", ((Theme) gallery.getAdapter().getItem(0)).isLove);
	}

	@Test
	public void classesShowTheirThemesAndAnEmptyClassEmptiesTheGallery() {
		ThemeChooseActivity choose = themes();
		AdapterView<?> classes = (AdapterView<?>) choose.findViewById(R.id.horizontalListView);
		Gallery gallery = (Gallery) choose.findViewById(R.id.gallery);
		// The second class has two themes, the first named 春节.
		classes.performItemClick(null, 1, 1);
		assertTrue(AppHost.runUntil(() -> gallery.getAdapter().getCount() == 2, 10));
		assertEquals("春节", ((Theme) gallery.getAdapter().getItem(0)).themeName);
		// The third class has no themes, so the gallery empties.
		classes.performItemClick(null, 2, 2);
		assertTrue(AppHost.runUntil(() -> gallery.getAdapter().getCount() == 0, 10));

		// With no active network info, the app sees no network.
		shadowOf((ConnectivityManager) choose.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		classes.performItemClick(null, 0, 0);
		// Offline, choosing the first class brings back its three themes at once, without waiting.
		assertEquals("the first class's themes, kept from before", 3, gallery.getAdapter().getCount());
	}
}
