package util;

import android.os.Handler;
import android.os.Message;

/**
 * Posts a message to a screen's Handler: what, optionally arg1 and obj. A null handler is skipped.
 */
public class MessageSender {

	public static void sendMessage(Handler handler, int what) {
		send(handler, what, 0, null);
	}

	public static void sendMessage(Handler handler, int what, Object obj) {
		send(handler, what, 0, obj);
	}

	public static void sendMessage(Handler handler, int what, int arg1) {
		send(handler, what, arg1, null);
	}

	public static void sendMessage(Handler handler, int what, int arg1, Object obj) {
		send(handler, what, arg1, obj);
	}

	private static void send(Handler handler, int what, int arg1, Object obj) {
		if (handler == null) {
			return;
		}
		Message msg = handler.obtainMessage(what, arg1, 0, obj);
		handler.sendMessage(msg);
	}
}
