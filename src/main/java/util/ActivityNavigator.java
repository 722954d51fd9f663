package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.hh.loseface.activity.LoginActivity;

/**
 * 页面跳转
 */
public class ActivityNavigator {

	public static void start(Context context, Class<?> cls) {
		start(context, new Intent(context, cls));
	}

	/**
	 * A context that is no activity (the application, a service) starts the screen in a new task.
	 */
	public static void start(Context context, Intent intent) {
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	public static void startForResult(Activity activity, Intent intent, int requestCode) {
		activity.startActivityForResult(intent, requestCode);
	}

	public static void startLoginActivity(Activity activity) {
		start(activity, LoginActivity.class);
	}

	public static void finish(Activity activity) {
		activity.finish();
	}
}
