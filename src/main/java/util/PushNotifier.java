/*
 * Turns each pushed message into a stored, unread system message, then posts a red-point event and
 * shows a system notification that opens NotifyActivity. One shared instance handles every push.
 */
package util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import app.event.EventPoster;
import entity.Message2;

import com.hh.loseface.activity.NotifyActivity;
import com.rongc.shzp.R;
import com.tencent.android.tpush.XGNotifaction;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 推送通知: keeps the pushed text as the latest system message, lights the message red point and
 * shows a notification that opens the system messages.
 */
public class PushNotifier {

	/**
	 * Every push uses this fixed id, so a new push replaces a notification that is still showing
	 * instead of adding another.
	 */
	private static final int NOTIFY_ID = 0x1002;
	private static PushNotifier instance;

	private PushNotifier() {
	}

	public static synchronized PushNotifier getInstance() {
		if (instance == null) {
			instance = new PushNotifier();
		}
		return instance;
	}

	public void notify(Context context, XGNotifaction notifaction) {
		Message2 message = new Message2();
		// Stored as type "101" and unread ("0"), with the local time of arrival as its creation
		// time.
		message.type = "101";
		message.content = notifaction.getContent();
		message.isRead = "0";
		message.createdWhen = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
				.format(new Date());
		XShowTabCache.saveSystemMessage(message);
		EventPoster.postNotifyRedPoint(true);

		Intent intent = new Intent(context, NotifyActivity.class);
		// NEW_TASK lets the activity start from a context that need not be an activity.
		intent.putExtra("type", 1);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// With request code 0 and FLAG_UPDATE_CURRENT, a single pending intent is kept and its
		// extras are refreshed on each push.
		Notification notification = new NotificationCompat.Builder(context)
				.setSmallIcon(R.drawable.icon_loseface).setContentTitle(notifaction.getTitle())
				.setContentText(notifaction.getContent()).setTicker(notifaction.getContent())
				.setWhen(System.currentTimeMillis())
				.setContentIntent(PendingIntent.getActivity(context, 0, intent,
						PendingIntent.FLAG_UPDATE_CURRENT))
				.getNotification();
		// Auto-cancel removes the notification once the user taps it.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(
				NOTIFY_ID, notification);
	}
}
