/*
 * Keeps app-wide values in one private SharedPreferences file, each exposed as a static getter and
 * setter pair or as a lone setter. Every access goes through prefs(), which gets the file from the
 * application instance, so BaseApplication.getInstance() must already be set before any call.
 * Setters write through the typed put overloads, and each one opens its own editor and commits a
 * single key.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.hh.loseface.BaseApplication;

/**
 * 应用设置: values kept in SharedPreferences across launches.
 */
public class AppSettings {

	/**
	 * The file is fetched again on every call rather than cached. Its name and mode must stay the
	 * same, or values saved earlier are no longer found.
	 */
	private static SharedPreferences prefs() {
		return BaseApplication.getInstance().getSharedPreferences("APP_SETTINGS",
				Context.MODE_PRIVATE);
	}

	private static void put(String key, String value) {
		// commit() writes synchronously on the calling thread and its boolean result is not read,
		// so each setter is a separate write that finishes before it returns.
		prefs().edit().putString(key, value).commit();
	}

	private static void put(String key, int value) {
		prefs().edit().putInt(key, value).commit();
	}

	private static void put(String key, boolean value) {
		prefs().edit().putBoolean(key, value).commit();
	}

	/** 服务器分配的客户端id, 0 until the first start answer. */
	public static int getClientId() {
		// The default applies only while the key has never been written. The key string here must
		// match the one in setClientId exactly, as in every getter and setter pair.
		return prefs().getInt("clientId", 0);
	}

	public static void setClientId(int clientId) {
		put("clientId", clientId);
	}

	public static String getShareUrl() {
		return prefs().getString("shareUrl", "");
	}

	public static void setShareUrl(String url) {
		put("shareUrl", url);
	}

	public static String getShareContent() {
		return prefs().getString("shareContent", "");
	}

	public static void setShareContent(String content) {
		put("shareContent", content);
	}

	public static void setVedio(String url) {
		put("videoUrl", url);
	}

	public static void setZContent(String content) {
		put("zContent", content);
	}

	public static String getFeebackContent() {
		return prefs().getString("feebackContent", "");
	}

	public static void setFeebackContent(String content) {
		put("feebackContent", content);
	}

	public static void setShareNum(int num) {
		put("shareNum", num);
	}

	/** 是否显示开机动画 */
	public static void setAdSpalish(boolean show) {
		put("adSplash", show);
	}

	public static String getGameUrl() {
		// The share strings default to an empty string, but a missing game url comes back as null.
		// Callers must check for null here and in the other getters that default to null.
		return prefs().getString("gameUrl", null);
	}

	public static void setGameUrl(String url) {
		put("gameUrl", url);
	}

	/** The setting index answer (json), read back as a SettingBean. */
	public static String getSettingindex() {
		// Only the raw json text is stored; parsing it is left to the caller, and null means
		// nothing has been saved yet.
		return prefs().getString("settingIndex", null);
	}

	public static void setSettingindex(String json) {
		put("settingIndex", json);
	}

	/** The splash banner answer (json). */
	public static String getSplashBanner() {
		return prefs().getString("splashBanner", null);
	}

	public static void setSplashBanner(String json) {
		put("splashBanner", json);
	}

	/** Version code of the last welcome screen shown; 0 before the first. */
	public static int getVersionCode() {
		return prefs().getInt("versionCode", 0);
	}

	public static void setVersionCode(int code) {
		put("versionCode", code);
	}

	/** 上次使用的支付方式: 1 wx, 2 ali, 6 phone; 0 before the first payment. */
	public static int getOrderPayType() {
		return prefs().getInt("orderPayType", 0);
	}

	public static void setOrderPayType(int type) {
		put("orderPayType", type);
	}

	/** 手机验证码 */
	public static String getMsgCode() {
		return prefs().getString("msgCode", null);
	}

	public static void setMsgCode(String code) {
		put("msgCode", code);
	}

	public static String getPhoneNum() {
		return prefs().getString("phoneNum", null);
	}

	public static void setPhoneNum(String phone) {
		put("phoneNum", phone);
	}

	public static String getPassword() {
		return prefs().getString("password", null);
	}

	public static void setPassword(String password) {
		put("password", password);
	}

	/** LoginUser.LoginType of the current login; -1 when logged out. */
	public static int getloginType() {
		return prefs().getInt("loginType", -1);
	}

	public static void setloginType(int type) {
		put("loginType", type);
	}

	/** Whether the feedback after a share was given. */
	public static boolean hasFeedBack() {
		return prefs().getBoolean("feedBack", false);
	}

	public static void setFeedBackState(boolean done) {
		put("feedBack", done);
	}

	/** 推送开关, on by default. */
	public static boolean getUserPush() {
		// Because the default is true, push stays on until setUserPush(false) is stored.
		return prefs().getBoolean("userPush", true);
	}

	public static void setUserPush(boolean on) {
		put("userPush", on);
	}

	public static int getThemeNum() {
		return prefs().getInt("themeNum", 0);
	}

	public static void setThemeNum(int num) {
		put("themeNum", num);
	}

	public static int getClassifyNum() {
		return prefs().getInt("classifyNum", 0);
	}

	public static void setClassifyNum(int num) {
		put("classifyNum", num);
	}

	/** 引导页: each guide shows until its close is pressed. */
	public static void setGuideMain(boolean show) {
		put("guideMain", show);
	}

	public static boolean getGuideEdit() {
		// With a default of true, the guide shows on first launch and stops only after
		// setGuideEdit(false) is written; getGuideTheme works the same way.
		return prefs().getBoolean("guideEdit", true);
	}

	public static void setGuideEdit(boolean show) {
		put("guideEdit", show);
	}

	public static boolean getGuideTheme() {
		return prefs().getBoolean("guideTheme", true);
	}

	public static void setGuideTheme(boolean show) {
		put("guideTheme", show);
	}
}
