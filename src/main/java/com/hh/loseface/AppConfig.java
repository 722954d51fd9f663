/*
 * Holds app-wide values as static fields. BaseApplication fills the device, version and screen
 * fields at startup. The class also offers a lazily built image loader and database helper, dp/px
 * conversions, a two-thread executor and shared image and resource holders. getBitmapUtils and
 * getDbutils build their object on the first call and return that same object afterward.
 */
package com.hh.loseface;

import android.content.Context;

import entity.ImageMessage;
import entity.Resource;

import lib.BitmapUtils;
import lib.DbUtils;

import util.ScreenUtils;

import com.rongc.shzp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * function：存放公共的配置
 */
public class AppConfig {

	public static final int LAST_OSVERSION_CODE = 31;

	/**
	 * Stays 0 until BaseApplication.initAppSoftInfo copies Build.VERSION.SDK_INT into it.
	 */
	public static int SDK_INT  = 0;
	public static int OSVERSION_CODE;
	public static String VERSION_NAME;
	public static String CHANNEL_ID;
	public static String ANDROID_ID;
	public static String PHONE_MODEL;
	public static String PHONE_MANUFACTURER;
	public static String PHONE_IMEI;
	public static String PHONE_IMSI;
	public static String PHONE_SYS_RELEASE;
	public static String SERIAL_NUMBER;
	public static String UUID_STRING;
	public static String MAC_STRING;
	/**
	 * The client id the server assigned, as text; set from AppSettings once the start answer
	 * arrives.
	 */
	public static String ClientID;
	/**
	 * Both sizes stay 0 until BaseApplication reads them through ScreenUtils at startup.
	 */
	public static int mScreenWidth = 0;
	public static int mScreenHeight = 0;
	public static boolean islowerScreen  = false;

	public static String OS = "1";
	public static final int DBVERSION = 4;  //数据库版本号


	public static BaseApplication getApplication() {
		return BaseApplication.getInstance();
	}

	public static boolean Debug = false;
	public static BitmapUtils bitmapUtils;
	private static DbUtils db;

	/**
	 * 创建图片加载类
	 */
	public static BitmapUtils getBitmapUtils(Context context) {
		// Built once; later calls ignore the context they pass and get the first instance,
		// configured with screen-sized limits and the loading and error images.
		if (bitmapUtils == null) {
			bitmapUtils = new BitmapUtils(context);
			bitmapUtils.configDefaultBitmapMaxSize(ScreenUtils.getScreenSize(context));
			bitmapUtils.configDefaultLoadingImage(R.drawable.normal_image_loading);
			bitmapUtils.configDefaultLoadFailedImage(R.drawable.normal_image_error);
		}
		return bitmapUtils;
	}
	
	public static DbUtils getDbutils(final Context context) {
		if (db == null) {
			DbUtils.DaoConfig dbubilder = new DbUtils.DaoConfig(context);
			// The helper's schema version comes from DBVERSION (4).
			dbubilder.setDbVersion(AppConfig.DBVERSION);
			db = DbUtils.create(dbubilder);// 创建DbUtils对象
			db.configAllowTransaction(true);
			db.configDebug(AppConfig.Debug);
		}
		return db;
	}

	/**
	 * Multiplies the argument by screen density and rounds half up, e.g. 10 at density 2.0 gives
	 * (int)20.5 = 20. If the application or its resources are not reachable, the exception is
	 * swallowed and 0 is returned.
	 */
	public  static int dip2px(float pxValue) {
		int temp=0 ;
		try {
			final float scale = BaseApplication.getInstance()
					.getResources().getDisplayMetrics().density;
			temp=(int) (pxValue * scale + 0.5f);
		} catch (Exception e) {
		}
		return temp;
	}
	/**
	 * Divides by density instead, e.g. 45 at density 3.0 gives (int)15.5 = 15. It also returns 0
	 * when the lookup throws.
	 */
	public  static int px2dip(float dpValue) {
		int temp=0 ;
		try {
			final float scale = BaseApplication.getInstance()
					.getResources().getDisplayMetrics().density;
			temp= (int) (dpValue / scale + 0.5f);

		} catch (Exception e) {
		}
		return temp;

	}



	/**
	 * A fixed pool of two worker threads shared across the app; tasks beyond two wait in its
	 * queue.
	 */
	public static ExecutorService poolExecutor = Executors
			.newFixedThreadPool(2);

	public static ImageMessage imageMsgEntity = new ImageMessage();
	
	public static List<Resource> resourceEntities = new ArrayList<Resource>();
	

}
