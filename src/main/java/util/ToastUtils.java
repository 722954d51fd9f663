package util;

import android.os.Message;
import android.widget.Toast;

import com.hh.loseface.BaseApplication;

/**
 * Toasts on the application context.
 */
public class ToastUtils {

	public static void show(String text) {
		show(text, Toast.LENGTH_SHORT);
	}

	/**
	 * duration goes to Toast as it stands; anything but LENGTH_LONG shows briefly.
	 */
	public static void show(String text, int duration) {
		if (StringUtils.isEmpty(text)) {
			return;
		}
		Toast.makeText(BaseApplication.getInstance(), text, duration).show();
	}

	public static void showShort(String text) {
		show(text, Toast.LENGTH_SHORT);
	}

	public static void showShort(int resId) {
		showShort(BaseApplication.getInstance().getString(resId));
	}

	/**
	 * Shows the server's text carried in msg.obj, or text when the message has none.
	 */
	public static void showShortError(String text, Message msg) {
		if (msg != null && msg.obj instanceof String && !StringUtils.isEmpty((String) msg.obj)) {
			showShort((String) msg.obj);
		} else {
			showShort(text);
		}
	}
}
