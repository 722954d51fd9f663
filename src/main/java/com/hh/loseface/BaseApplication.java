/*
 * Application entry point that runs once per process before any activity. It records itself as the
 * static instance and fills AppConfig with screen size, version, channel and device values. It
 * then prepares app folders, the activity manager and both image loaders, and registers or
 * unregisters push according to the user's setting. Push notifications are handed to PushNotifier
 * through handleNotify.
 */
package com.hh.loseface;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import app.AppContextHolder;

import util.AppManager;
import util.AppSettings;
import util.AvatarLoader;
import util.Constants;
import util.PushNotifier;
import util.ScreenUtils;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

import com.tencent.android.tpush.XGNotifaction;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.android.tpush.XGPushNotifactionCallback;
import com.xinmei365.fontsdk.FontCenter;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.UUID;

public class BaseApplication extends Application implements
		XGPushNotifactionCallback {
	private static BaseApplication mApplication = null;
	public static AppManager activityManager;

	/**
	 * Returns null until onCreate has run.
	 */
	public static BaseApplication getInstance() {
		return mApplication;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before every other init step, so helpers that call getInstance during startup, such
		// as AppConfig.dip2px, find this object.
		mApplication = this;
		getDisplayMetrics();
		initAppSoftInfo();
		initDeviceInfo();
		Constants.initAppDir();
		activityManager = AppManager.getActivityManager();
		initImageLoader(this);
		AvatarLoader.initImageLoader(this);
		XGPushConfig.enableDebug(this, AppConfig.Debug);
		// The stored user preference decides on each start whether this device is registered with
		// the push service or removed from it.
		if (AppSettings.getUserPush()) {
			XGPushManager.registerPush(this);
		} else {
			XGPushManager.unregisterPush(this);
		}
		// Routes incoming push notifications to handleNotify below.
		XGPushManager.setNotifactionCallback(this);
		AppContextHolder.getInstance().init(this);
		FontCenter.initFontCenter(
				"YOUR_FONT_CENTER_APP_KEY", this);
	}

	public static void initImageLoader(Context context) {
		// Loader threads run two steps below normal priority, memory keeps one size per image, and
		// disk cache files are named by hash code. With LIFO, the most recently queued image is
		// loaded first.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context).threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new HashCodeFileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).build();
		ImageLoader.getInstance().init(config);
	}

	@Override
	public void handleNotify(XGNotifaction notifaction) {
		PushNotifier.getInstance().notify(getApplicationContext(), notifaction);
	}

	private void getDisplayMetrics() {
		AppConfig.mScreenWidth = (int) ScreenUtils.getScreenWidth(this);
		AppConfig.mScreenHeight = (int) ScreenUtils.getScreenHeight(this);
	}

	private void initAppSoftInfo() {
		try {
			AppConfig.SDK_INT = android.os.Build.VERSION.SDK_INT;

			// Version code and name come from this app's own package info. A NameNotFoundException
			// is swallowed, leaving the remaining fields unset while SDK_INT is already filled.
			AppConfig.OSVERSION_CODE = getPackageManager().getPackageInfo(
					getPackageName(), 0).versionCode;

			AppConfig.VERSION_NAME = getPackageManager().getPackageInfo(
					getPackageName(), 0).versionName;
			ApplicationInfo appInfo = getPackageManager()
					.getApplicationInfo(getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
			if (appInfo.metaData != null) {
				// String.valueOf turns a missing channel key into the text "null" rather than a
				// null reference.
				AppConfig.CHANNEL_ID = String.valueOf(appInfo.metaData.getString("UMENG_CHANNEL"));
			}

		} catch (PackageManager.NameNotFoundException e) {
		}
	}

	private void initDeviceInfo() {

		WifiManager wifi = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifi.getConnectionInfo();
		// Each value goes through String.valueOf, so a null from the system becomes the text
		// "null" and the hashCode calls below never see null.
		AppConfig.MAC_STRING = String.valueOf(info.getMacAddress());

		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		AppConfig.PHONE_IMEI = String.valueOf(telephonyManager.getDeviceId());

		AppConfig.PHONE_MANUFACTURER = String.valueOf(android.os.Build.MANUFACTURER);

		AppConfig.PHONE_MODEL = String.valueOf(android.os.Build.MODEL);

		AppConfig.PHONE_SYS_RELEASE = String.valueOf(android.os.Build.VERSION.RELEASE);

		AppConfig.PHONE_IMSI = String.valueOf(telephonyManager.getSubscriberId());

		AppConfig.SERIAL_NUMBER = String.valueOf(telephonyManager.getSimSerialNumber());

		AppConfig.ANDROID_ID = String.valueOf(Settings.Secure.getString(
				getContentResolver(), "android_id"));

		// The UUID's high 64 bits are the Android ID's hash code. Its low 64 bits hold the IMEI's
		// hash shifted into the upper half, OR'd with the SIM serial's hash. When the serial's
		// hash is negative, sign extension fills the upper 32 bits with ones.
		UUID deviceUUID = new UUID(AppConfig.ANDROID_ID.hashCode(),
				((long) AppConfig.PHONE_IMEI.hashCode() << 32)
						| AppConfig.SERIAL_NUMBER.hashCode());
		AppConfig.UUID_STRING = deviceUUID.toString();
	}
}
