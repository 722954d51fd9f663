/*
 * Checks one filter in the photo editor. A themed photo is opened in the filter screen and the
 * filter at list position 6 is applied. The result is saved on to the sticker editor, and the
 * centre of the saved picture must come out grey and darker than white. The generated photo is
 * red, so a grey centre can only come from the filter.
 */
package com.hh.loseface.editor;

import static com.hh.loseface.AppHost.next;
import static com.hh.loseface.editor.Photos.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.hh.loseface.AppHost;
import com.hh.loseface.activity.EditPhotoActivity;
import com.hh.loseface.activity.EditPsActivity;
import com.rongc.shzp.R;

import util.Constants;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppHost.SCREEN)
public class EditPsTest {

	@Test
	public void blackAndWhiteFilterTurnsThePhotoGrey() throws Exception {
		// Reuses ThemeTest's path to a theme edit screen holding the red photo; its edit button
		// opens the filter screen.
		ThemeTest.editScreen(ThemeTest.themes(), photo("filter")).findViewById(R.id.btn_edit).performClick();
		EditPsActivity ps = (EditPsActivity) next();
		// Lets the filter screen load the picture before the filter panel is opened.
		AppHost.settle(5);
		ps.findViewById(R.id.iv_filter).performClick();
		View filters = ps.findViewById(R.id.imageFilterView);
		ImageView shown = (ImageView) filters.findViewById(R.id.iv_pic);
		// Keeps the shown drawable so the wait below can tell when the filter's output replaces
		// it; the click on the next line picks list position 6.
		Drawable before = shown.getDrawable();
		((AdapterView<?>) filters.findViewById(R.id.horizontalListView)).performItemClick(null, 6, 6);
		assertTrue("filtered", AppHost.runUntil(() -> shown.getDrawable() != before, 10));
		filters.findViewById(R.id.iv_sure).performClick();
		// Confirming the filter hides its panel.
		assertEquals(View.GONE, filters.getVisibility());

		// The title bar's right button saves the filtered picture and opens the sticker editor.
		ps.tv_right.performClick();
		assertEquals(EditPhotoActivity.class, next().getClass());
		// The saved filter result is written to savethemebg.jpg.
		Bitmap saved = decode(Constants.DIR_RESOURCE + "savethemebg.jpg");
		int centre = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
		// Grey means each pair of channels differs by less than 12; the unfiltered red (220, 30,
		// 40) fails, since red and green differ by 190.
		assertTrue("grey: " + Integer.toHexString(centre),
				Math.abs(Color.red(centre) - Color.green(centre)) < 12 && Math.abs(Color.green(centre) - Color.blue(centre)) < 12);
		// White would also pass the grey check, so a red channel below 200 rules out a white
		// pixel.
		assertTrue("not white: " + Integer.toHexString(centre), Color.red(centre) < 200);
	}
}
