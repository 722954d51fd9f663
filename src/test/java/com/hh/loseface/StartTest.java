package com.hh.loseface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.hh.loseface.activity.MainHomeActivity;
import com.rongc.shzp.R;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.SCREEN)
public class StartTest {

	@Test
	public void launcherReachesHomeWithTheFeed() {
		Store store = AppHost.backend().store;
		Activity home = AppHost.startApp(screen -> {
		});
		assertEquals(MainHomeActivity.class, home.getClass());
		List<String> texts = AppHost.texts(home);
		for (Store.Tab tab : store.tabs)
			assertTrue(tab.name + " in " + texts, texts.contains(tab.name));
		// One matching banner on screen is enough, and |= keeps the flag true once it is found.
		boolean lineShown = false;
		for (Store.Banner banner : store.banners)
			lineShown |= banner.page.equals("show") && banner.slot.equals("bottom") && texts.contains(banner.name);
		assertTrue("text line in " + texts, lineShown);
		int cells = 0;
		// shown() skips hidden and clipped views, so cells scrolled off screen are not counted.
		for (View v : AppHost.shown(AppHost.layout(home)))
			cells += v.getId() == R.id.iv_xshow_image ? 1 : 0;
		assertTrue("feed cells: " + cells, cells >= 3);
	}
}
