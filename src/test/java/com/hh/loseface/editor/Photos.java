package com.hh.loseface.editor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import com.hh.loseface.AppHost;
import com.hh.loseface.activity.MainTakePhotoActivity;
import com.rongc.shzp.R;

/** The editor tests' steps: a photo on the device, the system's answer to a pick, pixels. */
public final class Photos {
	/** The photo's colour: a red no theme or filter gives by chance. */
	static final int RED = Color.rgb(220, 30, 40);

	/** A red 300x400 photo with a white bar across its top quarter, saved as PNG. */
	public static File photo(String name) throws IOException {
		Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(RED);
		for (int y = 0; y < 100; y++)
			for (int x = 0; x < 300; x++)
				bitmap.setPixel(x, y, Color.WHITE);
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	/** Answers the screen's last request for a result (album or camera) with the file picked. */
	public static void pick(Activity screen, File file) {
		ShadowActivity shadow = shadowOf(screen);
		ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
		assertNotNull("nothing asked for a photo", request);
		shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
	}

	/** The take-photo screen, as the app starts it. */
	public static Activity takePhotoScreen() {
		AppHost.backend();
		return Robolectric.buildActivity(MainTakePhotoActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), MainTakePhotoActivity.class)).setup().get();
	}

	/** 相册 on a screen that offers it: the photo picked; returns the screen that opens with it. */
	public static Activity fromAlbum(Activity screen, File photo) {
		screen.findViewById(R.id.iv_album).performClick();
		pick(screen, photo);
		Activity opened = AppHost.next();
		AppHost.settle(10);
		return opened;
	}

	public static Bitmap decode(String path) {
		assertTrue("no file " + path, new File(path).exists());
		return BitmapFactory.decodeFile(path);
	}

	/** Whether two colours are within tolerance on each channel (JPEG shifts them a little). */
	public static boolean near(int a, int b, int tolerance) {
		return Math.abs(Color.red(a) - Color.red(b)) <= tolerance && Math.abs(Color.green(a) - Color.green(b)) <= tolerance
				&& Math.abs(Color.blue(a) - Color.blue(b)) <= tolerance;
	}
}
