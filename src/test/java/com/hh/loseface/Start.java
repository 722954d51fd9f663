package com.hh.loseface;

import android.app.Activity;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.rongc.shzp.R;

/**
 * The start command (see README): runs the app in Robolectric against the backend stand-in, from
 * the manifest's launcher activity to the home screen, then through its play and user tabs. For
 * each screen it prints the activity on top and the texts on screen, and saves a PNG under
 * target/screens/.
 */
public class Start {

	public static void main(String[] args) {
		org.junit.runner.Result result = new JUnitCore().run(Run.class);
		for (Failure failure : result.getFailures())
			System.err.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@Config(qualifiers = AppHost.SCREEN)
	public static class Run {
		private int screens;

		@Test
		public void run() throws IOException {
			System.out.println("backend stand-in: " + AppHost.backend().url());
			Activity home = AppHost.startApp(this::show);
			show(home);
			home.findViewById(R.id.btn_xplay).performClick();
			AppHost.settle(30);
			show(home);
			home.findViewById(R.id.btn_user).performClick();
			AppHost.settle(30);
			show(home);
		}

		private void show(Activity activity) {
			String name = ++screens + "-" + activity.getClass().getSimpleName();
			try {
				System.out.println("== " + activity.getClass().getName() + "  (" + AppHost.savePng(activity, name) + ")");
			} catch (IOException e) {
				System.out.println("== " + activity.getClass().getName() + "  (no PNG: " + e + ")");
			}
			for (String text : AppHost.texts(activity))
				System.out.println("   " + text.replace('\n', ' '));
		}
	}
}
