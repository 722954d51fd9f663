// Stand-in for the cloud-font SDK: offers only the fonts the app ships under assets/fonts (copied to local storage by init); no coloured fonts. Callbacks come on the main thread.
package com.xinmei365.fontsdk;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import com.xinmei365.fontsdk.bean.ColoredFont;
import com.xinmei365.fontsdk.bean.FailureInfo;
import com.xinmei365.fontsdk.bean.Font;
import com.xinmei365.fontsdk.callback.CloudFontCallBack;
import com.xinmei365.fontsdk.callback.ColoredFontBitmapCallBack;
import com.xinmei365.fontsdk.callback.IHttpCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Lists only the font files shipped in the app's assets, which init copies once to local storage,
 * and uses no network; coloured fonts are always absent, and each result is posted to the main
 * thread.
 */
public class FontCenter {
	private static final String ASSET_DIR = "fonts";
	private static FontCenter instance;
	private final Context context;
	private final Handler main = new Handler(Looper.getMainLooper());
	private final ArrayList<Font> fonts = new ArrayList<Font>();

	private FontCenter(Context context) {
		this.context = context.getApplicationContext();
	}

	/**
	 * appKey is ignored; each call replaces the instance, and getInstance gives null before the
	 * first call.
	 */
	public static void initFontCenter(String appKey, Context context) {
		instance = new FontCenter(context);
	}

	public static FontCenter getInstance() {
		return instance;
	}

	/** Copies the shipped font files to local storage, once, and lists them. */
	public synchronized void init() {
		fonts.clear();
		File dir = new File(context.getFilesDir(), ASSET_DIR);
		dir.mkdirs();
		try {
			String[] names = context.getAssets().list(ASSET_DIR);
			for (String name : names == null ? new String[0] : names) {
				File file = new File(dir, name);
				if (!file.exists()) {
					copy(context.getAssets().open(ASSET_DIR + "/" + name), file);
				}
				fonts.add(new Font(file));
			}
		} catch (IOException e) {
			fonts.clear();
		}
	}

	public void getFontList(final IHttpCallBack callBack) {
		final ArrayList<Font> list;
		synchronized (this) {
			list = new ArrayList<Font>(fonts);
		}
		main.post(new Runnable() {
			public void run() {
				callBack.onSuccess(list);
			}
		});
	}

	public void getColoredFontList(final IHttpCallBack callBack) {
		main.post(new Runnable() {
			public void run() {
				callBack.onSuccess(new ArrayList<ColoredFont>());
			}
		});
	}

	/**
	 * Always reports failure, whatever the font or text.
	 */
	public void getColoredFontBitmap(ColoredFont font, String text, final ColoredFontBitmapCallBack callBack) {
		main.post(new Runnable() {
			public void run() {
				callBack.onFailure("彩色字体不可用");
			}
		});
	}

	/** The font's typeface, for drawing text, when its file is on the device. */
	public void getTypeface(final Font font, final String text, final CloudFontCallBack callBack) {
		main.post(new Runnable() {
			public void run() {
				File file = new File(font.getZhLocalPath());
				if (file.exists()) {
					callBack.onSuccess(text, Typeface.createFromFile(file));
				} else {
					callBack.onFailure(new FailureInfo("字体文件不存在"));
				}
			}
		});
	}

	private static void copy(InputStream in, File file) throws IOException {
		OutputStream out = new FileOutputStream(file);
		try {
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) != -1;) {
				out.write(buf, 0, n);
			}
		} finally {
			out.close();
			in.close();
		}
	}
}
