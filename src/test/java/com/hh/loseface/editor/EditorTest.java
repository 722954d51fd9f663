/*
 * Exercises the sticker editor that follows the album screen: turning the photo, text stickers and
 * their fonts, adding and pinning one's own pictures, finding stickers by label, the leave warning
 * and the camera path. Helpers chain the screens. album opens the album screen from the take-photo
 * screen and editor moves on to EditPhotoActivity. textSticker and lastChartletPage drive the
 * editor's panels, and publishScreenPicture decodes the picture handed to the publish screen.
 * Pixel checks rely on the generated photo, red with a white bar across its top quarter, and
 * compare with a tolerance.
 */
package com.hh.loseface.editor;

import static com.hh.loseface.AppHost.next;
import static com.hh.loseface.editor.Photos.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.hh.loseface.AppConfig;
import com.hh.loseface.AppHost;
import com.hh.loseface.activity.AlbumImgActivity;
import com.hh.loseface.activity.EditPhotoActivity;
import com.hh.loseface.activity.ShareContinueActivity;
import com.hh.loseface.activity.SharePreviewActivity;
import com.hh.loseface.stickerView.StickerView;
import com.hh.loseface.view.touchLayout.MatrixImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rongc.shzp.R;

import entity.Resource;
import util.Constants;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppHost.SCREEN)
public class EditorTest {

	/** 相册 on the take-photo screen: the photo picked, shown on the album screen. */
	static AlbumImgActivity album(File photo) {
		return (AlbumImgActivity) fromAlbum(takePhotoScreen(), photo);
	}

	/** 下一步 on the album screen: the sticker editor on the picture as shown. */
	static EditPhotoActivity editor(AlbumImgActivity album) {
		album.tv_right.performClick();
		EditPhotoActivity edit = (EditPhotoActivity) next();
		// Gives the editor time to load the picture before a test touches it.
		AppHost.settle(5);
		return edit;
	}

	/**
	 * Scans children from last to first, so it returns the most recently added view of the type;
	 * returns null when there is none.
	 */
	static <T extends View> T child(ViewGroup group, Class<T> type) {
		for (int i = group.getChildCount() - 1; i >= 0; i--)
			if (type.isInstance(group.getChildAt(i)))
				return type.cast(group.getChildAt(i));
		return null;
	}

	/**
	 * A down and an up at the same point, 50 ms apart by event time, which the view takes as a tap
	 * rather than a drag.
	 */
	static void tap(View view, float x, float y) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** 下一步 in the editor: the picture with its stickers is saved and handed to the publish screen. */
	static Bitmap publishScreenPicture(EditPhotoActivity edit) {
		edit.tv_right.performClick();
		// Peeks so the intent stays queued; a later next() can still start the publish screen from
		// it.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
		assertEquals(SharePreviewActivity.class.getName(), intent.getComponent().getClassName());
		return decode(intent.getStringExtra("share_image_path"));
	}

	/** 文字: the text sticker it adds, given the text through its dialog. */
	static StickerView textSticker(EditPhotoActivity edit, String text) {
		// The text button adds a text sticker to the preview layout.
		edit.findViewById(R.id.rb_text).performClick();
		ViewGroup preview = (ViewGroup) edit.findViewById(R.id.preview_layout);
		StickerView sticker = child(preview, StickerView.class);
		assertNotNull("text sticker", sticker);
		// Waits until the sticker is laid out, since the tap below targets its centre.
		assertTrue(AppHost.runUntil(() -> sticker.getWidth() > 0, 5));
		// The preview is drawn once into a scratch bitmap before the tap, so the sticker has been
		// through a draw pass when it gets the touch.
		preview.draw(new Canvas(Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888)));
		// A tap on the sticker's centre opens the dialog for its text.
		tap(sticker, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue("text dialog", dialog.isShowing());
		((TextView) dialog.findViewById(R.id.et_input)).setText(text);
		dialog.findViewById(R.id.iv_sure).performClick();
		// The condition is never true, so this only runs the loop for the full span, letting the
		// sticker take the new text.
		AppHost.runUntil(() -> false, 1);
		// Looks the sticker up again instead of returning the earlier reference, giving the latest
		// one in the preview.
		return child(preview, StickerView.class);
	}

	static Bitmap drawn(View view) {
		// Sized to the view, so the view must already be laid out; a zero width or height makes
		// createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	@Test
	public void albumPhotoTurnedAndGivenTextGoesToThePublishScreen() throws Exception {
		AlbumImgActivity album = album(photo("album"));
		album.findViewById(R.id.iv_rotate).performClick();
		EditPhotoActivity edit = editor(album);
		// savealbumbg.jpg is the album screen's saved picture, which the editor opened.
		Bitmap turned = decode(Constants.DIR_RESOURCE + "savealbumbg.jpg");
		int h = turned.getHeight() / 2;
		// The white bar starts across the top; after a quarter turn clockwise it runs down the
		// right side, so 9/10 across is white and 1/10 across is red.
		assertTrue("white bar turned to the right", near(turned.getPixel(turned.getWidth() * 9 / 10, h), Color.WHITE, 16));
		assertTrue("red on the left", near(turned.getPixel(turned.getWidth() / 10, h), RED, 24));

		assertEquals("海边的风", textSticker(edit, "海边的风").getStickerViewStr());

		Bitmap published = publishScreenPicture(edit);
		// The shared message entity's type is set to "4" on this path.
		assertEquals("4", AppConfig.imageMsgEntity.type);
		int w = published.getWidth();
		// The text sticker sits over the centre, so the centre pixel must be far from the photo's
		// red.
		assertFalse("text over the middle", near(published.getPixel(w / 2, published.getHeight() / 2), RED, 40));
		assertTrue("picture kept around it", near(published.getPixel(w / 10, published.getHeight() / 2), RED, 24));

		// Starts the publish screen from the intent left queued by publishScreenPicture.
		SharePreviewActivity share = (SharePreviewActivity) next();
		((TextView) share.findViewById(R.id.edit_description)).setText("风很大");
		share.tv_right.performClick();
		Intent publish = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ShareContinueActivity.class.getName(), publish.getComponent().getClassName());
		// The image path reaches the next screen unchanged.
		assertEquals(share.getIntent().getStringExtra("share_image_path"), publish.getStringExtra("share_image_path"));
		assertEquals("风很大", AppConfig.imageMsgEntity.description);
	}

	/** 普通字体 lists the fonts the app ships (readied at the splash); each one redraws the text. */
	@Test
	public void textStickerTakesEachShippedFont() throws Exception {
		// Runs the app's start so the fonts it readies are in place; the empty callback does
		// nothing with the screen.
		AppHost.startApp(screen -> {
		});
		EditPhotoActivity edit = editor(album(photo("font")));
		StickerView sticker = textSticker(edit, "Sea wind");
		edit.findViewById(R.id.rb_common_font).performClick();
		GridView fonts = (GridView) edit.findViewById(R.id.gv_common_font);
		// Exactly two fonts are offered.
		assertEquals(2, fonts.getAdapter().getCount());
		// The list order is not fixed, so the serif font's index is found from item 0, and the
		// sans font must be at the other index.
		int serif = "DejaVuSerif".equals(fonts.getAdapter().getItem(0)) ? 0 : 1;
		assertEquals("DejaVuSans", fonts.getAdapter().getItem(1 - serif));
		Bitmap plain = drawn(sticker);
		fonts.performItemClick(null, serif, serif);
		// The chosen font's entry is drawn in red.
		assertEquals(Color.RED, ((TextView) fonts.getAdapter().getView(serif, null, fonts)).getCurrentTextColor());
		Bitmap inSerif = drawn(sticker);
		// The sticker is drawn to a bitmap after each choice, and each drawing must differ from
		// the one before.
		assertFalse("drawn in DejaVu Serif", inSerif.sameAs(plain));
		fonts.performItemClick(null, 1 - serif, 1 - serif);
		assertFalse("drawn in DejaVu Sans", drawn(sticker).sameAs(inSerif));
		// Changing the font leaves the text itself as it was.
		assertEquals("Sea wind", sticker.getStickerViewStr());
	}

	/** The last page of the 贴图 grid, laid out; its last cell adds a picture. */
	static GridView lastChartletPage(EditPhotoActivity edit) {
		// The chartlet panel's pager holds one grid per page.
		ViewPager pages = (ViewPager) edit.findViewById(R.id.chartletGridView).findViewById(R.id.emoji_viewPager);
		int last = pages.getAdapter().getCount() - 1;
		// Jumps without animation so the page is current at once.
		pages.setCurrentItem(last, false);
		// Lays the editor out so the page's grid view exists before it is looked up.
		AppHost.layout(edit);
		// Pages are found by a tag equal to their index; the int is boxed to an Integer and
		// matched by equals.
		return (GridView) pages.findViewWithTag(last);
	}

	@Test
	public void pictureFromTheAddCellBecomesAStickerOfItsGrid() throws Exception {
		EditPhotoActivity edit = editor(album(photo("base")));
		edit.findViewById(R.id.rb_chartlet).performClick();
		GridView page = lastChartletPage(edit);
		// The last cell of the last page is the add cell; its dialog's position 1 is taken as the
		// album entry.
		page.getChildAt(page.getChildCount() - 1).performClick();
		((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_popwindow)).performItemClick(null, 1, 1);
		pick(edit, photo("own"));
		// Fetches the page again after the pick, since the grid shows the new picture only after
		// being rebuilt.
		page = lastChartletPage(edit);
		// The new picture sits second to last, just before the add cell.
		View own = page.getChildAt(page.getChildCount() - 2);
		Resource emoji = (Resource) own.getTag();
		// Own pictures are saved in the folder named 1 under DIR_RESOURCE.
		assertEquals(new File(Constants.DIR_RESOURCE, "1"), new File(emoji.imagePath).getParentFile());
		// Waits until the image loader holds the picture in its disk cache, so the sticker placed
		// from it has an image.
		assertTrue("cell image loaded", AppHost.runUntil(() -> {
			File cached = ImageLoader.getInstance().getDiskCache().get(emoji.imageUrl);
			return cached != null && cached.exists();
		}, 10));
		own.performClick();
		MatrixImageView placed = child((ViewGroup) edit.findViewById(R.id.preview_layout), MatrixImageView.class);
		assertNotNull("own sticker placed", placed);
		// Lays out again so the placed sticker has a size before it is drawn.
		AppHost.layout(edit);
		Bitmap drawn = drawn(placed);
		assertTrue("the picture in it", near(drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2), RED, 24));

		// A second one, pinned with 置顶, comes before the first.
		page.getChildAt(page.getChildCount() - 1).performClick();
		((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_popwindow)).performItemClick(null, 1, 1);
		pick(edit, photo("second"));
		page = lastChartletPage(edit);
		View second = page.getChildAt(page.getChildCount() - 2);
		String secondUrl = ((Resource) second.getTag()).imageUrl;
		assertTrue(AppHost.runUntil(() -> ImageLoader.getInstance().getDiskCache().get(secondUrl).exists(), 10));
		// A long press opens a popup whose tv_top_user entry pins the picture.
		second.performLongClick();
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.tv_top_user).performClick();
		page = lastChartletPage(edit);
		Resource first = (Resource) page.getChildAt(page.getChildCount() - 3).getTag();
		// Names start with a number before the first dot; the pinned entry, now third to last,
		// must have a lower number than the first picture's.
		assertTrue("pinned first: " + first.imagePath, Long.parseLong(first.name.split("\\.")[0]) < Long.parseLong(emoji.name.split("\\.")[0]));
		// The first picture stays second to last, right after the pinned one.
		assertEquals(emoji.imagePath, ((Resource) page.getChildAt(page.getChildCount() - 2).getTag()).imagePath);
	}

	@Test
	public void stickerFoundByLabelIsPutOnThePicture() throws Exception {
		EditPhotoActivity edit = editor(album(photo("sticker")));
		// Opens the material panel, whose search button shows the label search view.
		edit.findViewById(R.id.iv_guide_choose_material).performClick();
		edit.findViewById(R.id.iv_search).performClick();
		View search = edit.findViewById(R.id.emojiSearchView);
		ListView labels = (ListView) search.findViewById(R.id.search_laber_listView);
		// Waits for the two labels to load.
		assertTrue(AppHost.runUntil(() -> labels.getAdapter() != null && labels.getAdapter().getCount() == 2, 10));
		AppHost.settle(5);
		View cat = AppHost.find(labels, "猫");
		assertNotNull("label 猫 shown", cat);
		cat.performClick();
		// Choosing a label shows the result pager.
		assertTrue(AppHost.runUntil(() -> search.findViewById(R.id.search_pager_layout).isShown(), 10));
		AppHost.settle(5);
		// The first page of results holds one child per sticker found.
		ViewGroup results = (ViewGroup) ((ViewGroup) search.findViewById(R.id.emoji_viewPager)).getChildAt(0);
		assertEquals("two stickers carry 猫", 2, results.getChildCount());
		results.getChildAt(0).performClick();
		ViewGroup preview = (ViewGroup) edit.findViewById(R.id.preview_layout);
		MatrixImageView placed = child(preview, MatrixImageView.class);
		assertNotNull("sticker placed", placed);
		// Waits until the placed sticker is laid out, so it is drawn into the saved picture.
		assertTrue(AppHost.runUntil(() -> placed.getWidth() > 0, 5));

		Bitmap published = publishScreenPicture(edit);
		int centre = published.getPixel(published.getWidth() / 2, published.getHeight() / 2);
		// With the sticker over the centre, the centre pixel must be far from the photo's red.
		assertFalse("sticker over the middle: " + Integer.toHexString(centre), near(centre, RED, 40));
	}

	@Test
	public void leavingTheEditorAsksFirst() throws Exception {
		EditPhotoActivity edit = editor(album(photo("leave")));
		// Back shows a warning instead of leaving at once.
		edit.onBackPressed();
		Dialog warn = ShadowDialog.getLatestDialog();
		assertTrue(warn.isShowing());
		assertEquals(edit.getString(R.string.warn_not_saved), ((TextView) warn.findViewById(R.id.tv_message)).getText().toString());
		// The first button closes the warning and keeps the editor open.
		warn.findViewById(R.id.tv_first).performClick();
		assertFalse(warn.isShowing());
		assertFalse(edit.isFinishing());
		// The left title button shows the same warning; its second button leaves the editor.
		edit.iv_left.performClick();
		warn = ShadowDialog.getLatestDialog();
		warn.findViewById(R.id.tv_second).performClick();
		assertTrue(edit.isFinishing());
	}

	@Test
	public void cameraPhotoIsReadFromTheFileItWroteAndACancelStays() throws Exception {
		Activity take = takePhotoScreen();
		take.findViewById(R.id.iv_take_photo).performClick();
		// Takes the camera intent off the queue, so the check after the cancel sees only what the
		// cancel started.
		Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		shadowOf(take).receiveResult(camera, Activity.RESULT_CANCELED, null);
		// After a cancel, nothing new is started.
		assertEquals("cancelled: nothing opens", null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

		take.findViewById(R.id.iv_take_photo).performClick();
		camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// EXTRA_OUTPUT holds the file Uri the camera is asked to write to.
		File written = new File(((android.net.Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		// The generated photo is moved to that path, as if the camera had written it there.
		assertTrue(photo("camera").renameTo(written));
		shadowOf(take).receiveResult(camera, Activity.RESULT_OK, null);
		Activity album = next();
		assertEquals(AlbumImgActivity.class, album.getClass());
		// The album screen is given the camera's file path, not the data of the returned intent,
		// which is null here.
		assertEquals(written.getAbsolutePath(), album.getIntent().getStringExtra("album_image_path"));
	}
}
