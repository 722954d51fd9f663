package util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.hh.loseface.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the stack of live activities, following the application's activity lifecycle.
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {

	private static AppManager instance;
	private final List<Activity> activities = new ArrayList<Activity>();
	private Application application;

	private AppManager() {
	}

	/** The stack of the running application; a new application object starts a new one. */
	public static synchronized AppManager getActivityManager() {
		if (instance == null || instance.application != BaseApplication.getInstance()) {
			instance = new AppManager();
			instance.application = BaseApplication.getInstance();
			instance.application.registerActivityLifecycleCallbacks(instance);
		}
		return instance;
	}

	/**
	 * The activity created last that is still alive, or null.
	 */
	public Activity currentActivity() {
		return activities.isEmpty() ? null : activities.get(activities.size() - 1);
	}

	/**
	 * Finishes every live activity of the class.
	 */
	public void finishActivity(Class<?> cls) {
		for (Activity activity : new ArrayList<Activity>(activities)) {
			if (activity.getClass().equals(cls)) {
				activity.finish();
			}
		}
	}

	/**
	 * Finishes every live activity except those of the classes given.
	 */
	public void finishAllActivity(Class<?>... keep) {
		for (Activity activity : new ArrayList<Activity>(activities)) {
			boolean kept = false;
			for (Class<?> cls : keep) {
				kept |= activity.getClass().equals(cls);
			}
			if (!kept) {
				activity.finish();
			}
		}
	}

	/**
	 * Starts cls from context unless a live, unfinished activity of that class is on the stack.
	 */
	public void startActivity(Context context, Class<?> cls) {
		for (Activity activity : activities) {
			if (activity.getClass().equals(cls) && !activity.isFinishing()) {
				return;
			}
		}
		ActivityNavigator.start(context, cls);
	}

	/**
	 * 退出应用: finishes every activity.
	 */
	public void AppExit(Context context) {
		finishAllActivity();
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		activities.add(activity);
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		activities.remove(activity);
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}
}
