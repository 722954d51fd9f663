package util;

import com.hh.loseface.AppConfig;
import com.hh.loseface.BaseApplication;
import com.lidroid.xutils.exception.DbException;

import entity.ImageMessage;
import entity.Message2;
import entity.Theme;
import entity.ThemeClassify;
import entity.XShowTabEntity;

import lib.DbUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Local copies of server lists (X秀 tabs, themes, theme classes) and the latest system message,
 * kept in the app's database. A database error is logged and leaves the copy as it was.
 */
public class XShowTabCache {

	/** Message2's id, under which the one system message is kept. */
	private static final int SYSTEM_MESSAGE_ID = 101;

	private static DbUtils db() {
		return AppConfig.getDbutils(BaseApplication.getInstance());
	}

	public static List<XShowTabEntity> getXShowTabList() {
		try {
			return db().findAll(XShowTabEntity.class);
		} catch (DbException e) {
			LogUtil.e("read tabs: " + e.getMessage());
			return null;
		}
	}

	/**
	 * Replaces the stored tabs with tabs.
	 */
	public static void updateXShowTabList(List<XShowTabEntity> tabs) {
		try {
			db().deleteAll(XShowTabEntity.class);
			db().saveOrUpdateAll(tabs);
		} catch (DbException e) {
			LogUtil.e("save tabs: " + e.getMessage());
		}
	}

	/**
	 * Replaces the stored theme classes with classifies.
	 */
	public static void updateThemeClassifyEntities(List<ThemeClassify> classifies) {
		try {
			db().deleteAll(ThemeClassify.class);
			db().saveOrUpdateAll(classifies);
		} catch (DbException e) {
			LogUtil.e("save theme classes: " + e.getMessage());
		}
	}

	/**
	 * Stores the themes of a class as the server sent them, replacing the same ids.
	 */
	public static void updateThemeListByTid(List<Theme> themes) {
		try {
			db().saveOrUpdateAll(themes);
		} catch (DbException e) {
			LogUtil.e("save themes: " + e.getMessage());
		}
	}

	public static void upDateTheme(Theme theme) {
		try {
			db().saveOrUpdate(theme);
		} catch (DbException e) {
			LogUtil.e("save theme: " + e.getMessage());
		}
	}

	/**
	 * The stored themes of the class classifyId.
	 */
	public static List<Theme> getThemeListByCid(int classifyId) {
		try {
			return db().findAll(Theme.class, "classifyId", classifyId);
		} catch (DbException e) {
			LogUtil.e("read themes: " + e.getMessage());
			return new ArrayList<Theme>();
		}
	}

	/**
	 * Removes the stored image messages of the resource.
	 */
	public static void deleteImageMsgs(String resourceId) {
		try {
			db().delete(ImageMessage.class, "resourceId", resourceId);
		} catch (DbException e) {
			LogUtil.e("delete image messages: " + e.getMessage());
		}
	}

	/**
	 * The latest system message (a Message2 under id 101), or null.
	 */
	public static Message2 getSystemMessage() {
		try {
			List<Message2> found = db().findAll(Message2.class, "id", SYSTEM_MESSAGE_ID);
			return found == null || found.isEmpty() ? null : found.get(0);
		} catch (DbException e) {
			LogUtil.e("read system message: " + e.getMessage());
			return null;
		}
	}

	static void saveSystemMessage(Message2 message) {
		try {
			db().saveOrUpdate(message);
		} catch (DbException e) {
			LogUtil.e("save system message: " + e.getMessage());
		}
	}

	public static void deleteSystemMsg() {
		try {
			db().delete(Message2.class, "id", SYSTEM_MESSAGE_ID);
		} catch (DbException e) {
			LogUtil.e("delete system message: " + e.getMessage());
		}
	}
}
